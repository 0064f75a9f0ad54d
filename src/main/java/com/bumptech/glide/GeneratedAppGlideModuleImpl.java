/*
 * Forwards each of Glide's setup callbacks unchanged to one MyGlideModule instance created with
 * this object, so MyGlideModule alone decides builder options, registry components and whether the
 * manifest is parsed. The only thing decided here is the exclusion set, which Glide checks against
 * the modules it discovers.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;
import androidx.annotation.NonNull;
import java.util.HashSet;
import java.util.Set;
import tv.melnolia.android.MyGlideModule;

/**
 * The class Glide looks up by name to find the app's AppGlideModule (written here in the form its
 * annotation processor generates): MyGlideModule's registrations, with the OkHttp library module
 * it excludes left out.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyGlideModule();
    // The check is against Glide's tag at DEBUG level, so these lines appear only when that level
    // is enabled.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: tv.melnolia.android.MyGlideModule");
      Log.d("Glide", "AppGlideModule excludes LibraryGlideModule from annotation: com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule");
    }
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // A fresh set is built on every call, so a caller may change the result without affecting
    // later calls.
    Set<Class<?>> excludedClasses = new HashSet<Class<?>>();
    excludedClasses.add(com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule.class);
    return excludedClasses;
  }
}
