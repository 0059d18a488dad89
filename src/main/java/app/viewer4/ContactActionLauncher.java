/*
 * Turns a labelled contact value into an Android intent and launches it when called as a
 * no-argument function. A phone number opens the dialer, an e-mail address opens a compose screen,
 * and any other action type opens a map search. Each launch goes through
 * CertificateViewer.startActivitySafely with the chooser title, and invoke returns the kd.o_2.a
 * object typed as kotlin.Unit.
 */
package app.viewer4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.document3.LabeledValue;
import codec.PhoneNumbers;

public final class ContactActionLauncher implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke: 0 dials, 1 composes mail, and every other value searches a map.
     */
    public final int actionType;
    public final Context context;
    /**
     * Its value is read as a phone number for action 0 and as an address otherwise.
     */
    public final LabeledValue target;
    public final String chooserTitle;

    public ContactActionLauncher(Context context, LabeledValue labeled, String chooserTitle, int actionType) {
        this.actionType = actionType;
        this.context = context;
        this.target = labeled;
        this.chooserTitle = chooserTitle;
    }

    @Override
    public final Object invoke() {
        int actionType = this.actionType;
        kotlin.Unit unit = kd.o_2.a;
        String chooserTitle = this.chooserTitle;
        LabeledValue target = this.target;
        Context context = this.context;
        switch (actionType) {
            case 0: {
                // Dial the phone number
                String value = target.value;
                ae.l_2.g(value, "number");
                Object phoneNumbers = PhoneNumbers.INSTANCE;
                // PhoneNumbers normalizes the number before it becomes the tel URI, and
                // Uri.fromParts encodes that part, so characters such as '#' stay inside the
                // number.
                Uri uri = Uri.fromParts("tel", ie.m_2.h2(2000, PhoneNumbers.normalize(value)), null);
                CertificateViewer.startActivitySafely(context, new Intent("android.intent.action.DIAL", uri), chooserTitle);
                return unit;
            }
            case 1: {
                // Compose an e-mail
                String value = target.value;
                ae.l_2.g(value, "address");
                Uri uri = Uri.fromParts("mailto", ie.m_2.h2(2000, value), null);
                CertificateViewer.startActivitySafely(context, new Intent("android.intent.action.SENDTO", uri), chooserTitle);
                return unit;
            }
            default: {
                // Look the address up on a map
                String value = target.value;
                ae.l_2.g(value, "address");
                // Uri.encode escapes the address, so a value such as "1 Main St & Co" cannot split
                // into extra geo query parameters.
                Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(ie.m_2.h2(2000, value)));
                CertificateViewer.startActivitySafely(context, new Intent("android.intent.action.VIEW", uri), chooserTitle);
                return unit;
            }
        }
    }
}
