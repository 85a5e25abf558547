// Stand-in for the maker's dialog library: a plain loading dialog.
package com.fenlavel.stylishdialogs;

import android.app.Dialog;
import android.content.Context;

public class l extends Dialog {
    public l(Context context, int type) {
        super(context);
    }

    /** Dismisses the dialog. */
    public void j() {
        dismiss();
    }
}
