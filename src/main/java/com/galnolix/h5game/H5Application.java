/*
 * An empty Application subclass that adds nothing to the platform's default behaviour.
 */
package com.galnolix.h5game;

import android.app.Application;

public class H5Application extends Application {
}
