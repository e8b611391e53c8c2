// Stand-in for the Carbon widget library's RelativeLayout (not served here): the framework's.
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RelativeLayout extends android.widget.RelativeLayout {
    public RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
