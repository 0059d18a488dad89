/*
 * Turns rotation-vector sensor events into a view matrix and a roll angle for two listeners. Each
 * event builds a rotation matrix, remaps it for a non-zero display rotation and reads roll from a
 * second remap. It then rotates the matrix 90 degrees about X and multiplies it by recenterMatrix,
 * which the first event fixes through computeViewMatrix. rotationMatrix and tempMatrix are reused
 * across events, so the listeners receive the same array every time.
 */
package app.media.motion;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

import app.media.motion.d_2;

public final class HeadTracker implements SensorEventListener {
    public final float[] rotationMatrix = new float[16];
    public final float[] tempMatrix = new float[16];
    public final Display display;
    public final d_2[] listeners;
    public boolean recenterComputed;
    public final float[] recenterMatrix = new float[16];
    public final float[] angles = new float[3];

    public HeadTracker(Display display, d_2... listeners) {
        this.display = display;
        this.listeners = listeners;
    }

    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    public final void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        float[] matrix = this.rotationMatrix;
        SensorManager.getRotationMatrixFromVector(matrix, values);
        int rotation = this.display.getRotation();
        float[] temp = this.tempMatrix;
        // Remaps the axes to the current display rotation; the natural orientation needs no remap.
        if (rotation != 0) {
            int axisX;
            int axisY;
            if (rotation == 1) {
                axisX = 2;
                axisY = 129;
            } else if (rotation == 2) {
                axisX = 129;
                axisY = 130;
            } else if (rotation == 3) {
                axisX = 130;
                axisY = 1;
            } else {
                throw new IllegalStateException();
            }
            System.arraycopy(matrix, 0, temp, 0, temp.length);
            SensorManager.remapCoordinateSystem(temp, axisX, axisY, matrix);
        }
        SensorManager.remapCoordinateSystem(matrix, 1, 131, temp);
        float[] orientation = this.angles;
        SensorManager.getOrientation(temp, orientation);
        // getOrientation fills azimuth, pitch and roll in radians, and only roll is used.
        float roll = orientation[2];
        Matrix.rotateM(matrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        if (!this.recenterComputed) {
            ExtractorOutputWrapper.computeViewMatrix(this.recenterMatrix, matrix);
            this.recenterComputed = true;
        }
        // The copy gives multiplyMM separate input and result arrays.
        System.arraycopy(matrix, 0, temp, 0, temp.length);
        Matrix.multiplyMM(matrix, 0, temp, 0, this.recenterMatrix, 0);
        // Exactly the first two listeners are called, so the array needs at least two entries or
        // this throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            this.listeners[i].a(matrix, roll);
        }
    }
}
