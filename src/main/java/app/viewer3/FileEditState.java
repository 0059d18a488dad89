package app.viewer3;

import app.document3.RecoveryRecord;

/**
 * All three variants behave the same way. Each reports whether record.draftFile is a regular file;
 * this is false when the file is missing or is a directory.
 */
public final class FileEditState extends rd.i_2 implements zd.e_2 {
    public final int variant;

    public FileEditState(RecoveryRecord recoveryRecord, pd.c_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.record = recoveryRecord;
    }

    public final RecoveryRecord record;

    @Override
    public final Object n(Object scopeObject, Object continuationObject) {
        int variant = this.variant;
        ke.x_2 scope = (ke.x_2) scopeObject;
        pd.c_2 continuation = (pd.c_2) continuationObject;
        switch (variant) {
            case 0:
                // A fresh copy is made through r, then run with the unit value.
                return ((FileEditState) r(scope, continuation)).t(kd.o_2.a);
            case 1:
                return ((FileEditState) r(scope, continuation)).t(kd.o_2.a);
            default:
                return ((FileEditState) r(scope, continuation)).t(kd.o_2.a);
        }
    }

    @Override
    public final pd.c_2 r(Object value, pd.c_2 continuation) {
        switch (this.variant) {
            case 0:
                // The copy keeps the variant and the record so it behaves like the original.
                return new FileEditState(this.record, continuation, 0);
            case 1:
                return new FileEditState(this.record, continuation, 1);
            default:
                return new FileEditState(this.record, continuation, 2);
        }
    }

    @Override
    public final Object t(Object outcome) {
        switch (this.variant) {
            case 0:
                w7.u_2.u0(outcome);
                return Boolean.valueOf(this.record.draftFile.isFile());
            case 1:
                w7.u_2.u0(outcome);
                return Boolean.valueOf(this.record.draftFile.isFile());
            default:
                w7.u_2.u0(outcome);
                return Boolean.valueOf(this.record.draftFile.isFile());
        }
    }
}
