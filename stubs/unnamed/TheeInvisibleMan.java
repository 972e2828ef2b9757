/*
 * Stand-in for the app shell that ApplicationLoader extends: a plain android.app.Application with the
 * (int) constructor that ApplicationLoader calls.
 */
package unnamed;

import android.app.Application;

public class TheeInvisibleMan extends Application {

    public TheeInvisibleMan(int flags) {
        super();
    }
}
