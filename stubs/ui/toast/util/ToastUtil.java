// Stand-in for the styled-toast library: plain toasts of exactly the given text.
package ui.toast.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static Toast error(Context context, CharSequence text, int duration, boolean withIcon) {
        return make(context, text, duration);
    }

    public static Toast success(Context context, CharSequence text, int duration, boolean withIcon) {
        return make(context, text, duration);
    }

    public static Toast error(Context context, CharSequence text, int duration) {
        return make(context, text, duration);
    }

    public static Toast success(Context context, CharSequence text, int duration) {
        return make(context, text, duration);
    }

    public static Toast warning(Context context, CharSequence text, int duration) {
        return make(context, text, duration);
    }

    public static Toast info(Context context, CharSequence text, int duration) {
        return make(context, text, duration);
    }

    private static Toast make(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
