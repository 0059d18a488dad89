/*
 * Parcelable creator that rebuilds an ItemList from a parcel holding an element count followed by
 * the elements.
 */
package app.cache3;

import android.os.Parcel;
import android.os.Parcelable;

import app.viewer3.LambdaDispatch;
import persistent.OrderedSet;
import persistent.OrderedSetBuilder;

public final class SetParcelCreator implements Parcelable.ClassLoaderCreator {
    /**
     * A null loader falls back to this class's loader. Elements are read by index through a
     * LambdaDispatch and added in order to an OrderedSetBuilder. A count of zero returns an empty
     * ItemList without building a set.
     */
    public static ItemList fromParcel(Parcel in, ClassLoader loader) {
        if (loader == null) {
            loader = SetParcelCreator.class.getClassLoader();
        }
        int size = in.readInt();
        LambdaDispatch readElement = new LambdaDispatch(13, in, loader);
        if (size == 0) {
            return new ItemList();
        }
        OrderedSetBuilder builder = OrderedSet.EMPTY.builder();
        for (int i = 0; i < size; i++) {
            builder.add(readElement.invoke(Integer.valueOf(i)));
        }
        return new ItemList(builder.build());
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        return fromParcel(in, null);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return fromParcel(in, loader);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new ItemList[size];
    }
}
