/*
 * Declares an empty ScopedViewModel subclass with no state or behaviour.
 */
package com.book.android.muslim.alquaran.ui.component.splash

import app.base.ScopedViewModel

class SplashViewModel : ScopedViewModel() {

}
