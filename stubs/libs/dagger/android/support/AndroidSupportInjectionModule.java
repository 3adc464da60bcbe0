// Stand-in for dagger-android-support (dagger.android.support), androidx form: declares the
// injector-factory maps (dagger-android 2.23 keys every type, androidx Fragment included, by class
// in the maps of AndroidInjectionModule) so a component without contributed fragments still builds.
package dagger.android.support;

import dagger.Module;
import dagger.android.AndroidInjectionModule;

@Module(includes = AndroidInjectionModule.class)
public abstract class AndroidSupportInjectionModule {
    private AndroidSupportInjectionModule() {
    }
}
