/*
 * Saves and restores MainActivity's config field in a Bundle under the key "config", using the
 * ConfigBundler registered in the static BUNDLERS map that H is built with. restore does nothing
 * for a null state and sets the field before calling the superclass, while save calls the
 * superclass first and then writes the field.
 */
package com.hd.chessclock.ui.main;

import android.os.Bundle;

import com.hd.chessclock.data.network.response.ConfigBundler;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MainActivity$$Icepick<T extends com.hd.chessclock.ui.main.MainActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.hd.chessclock.ui.main.MainActivity$$Icepick.", BUNDLERS);
  static {
    BUNDLERS.put("config", new ConfigBundler());
  }

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.config = H.getWithBundler(state, "config");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putWithBundler(state, "config", target.config);
  }
}
