package app.viewmodel

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.collection.w_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g0_2
import androidx.lifecycle.q0_2
import builders.ModuleLoader
import collect.ArrayBackedMap
import collect.Checks
import components.AppEntryPoint
import components.EntryPointViewModel
import contexts.BitmapDecoder
import androidx.lifecycle.viewmodel.CreationExtras
import app.config2.AppComponent
import di.RetainedComponent
import di.ViewModelComponent
import entry.EntryPointAccessor
import holders.ViewModelBuilder
import inject.Provider
import io.sentry.internal.debugmeta.c_2
import java.io.Closeable

class HiltViewModelFactory(
    @JvmField val owner: Any,
    @JvmField val variant: Int
) : q0_2 {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Variant 0 builds the view model through the view model component. Any other variant
        // builds an EntryPointViewModel that holds a fresh RetainedComponent.
        when (variant) {
            0 -> {
                // Each created view model gets its own instance. The closeable added below fires
                // dispatchOnCleared on it when the view model is cleared.
                val lifecycle = FlowKey()
                g0_2.d(extras)
                // Variant 0 requires the owner to be a c_2. Any other owner type throws
                // ClassCastException here.
                val builder = owner as c_2
                val retainedComponent = builder.b as RetainedComponent
                val appComponent = builder.a_4 as AppComponent
                val component = ViewModelComponent(appComponent, retainedComponent)
                val entryPoint = (EntryPointAccessor.get(ViewModelEntryPoint::class.java, component)
                        as ViewModelEntryPoint) as ViewModelComponent
                // The expected size matches the 44 entries put below. Keep it in step when a
                // binding is added or removed.
                Checks.checkNonNegative(44, "expectedSize")
                // view model providers keyed by the class name of the view model
                val mapBuilder = ModuleLoader(44)
                mapBuilder.put("je.l", entryPoint.firstProvider)
                mapBuilder.put("he.i", entryPoint.secondProvider)
                mapBuilder.put("ee.i0", entryPoint.thirdProvider)
                mapBuilder.put("ke.j", entryPoint.fourthProvider)
                mapBuilder.put("ne.K", entryPoint.fifthProvider)
                mapBuilder.put("re.v", entryPoint.sixthProvider)
                mapBuilder.put("Gd.r", entryPoint.seventhProvider)
                mapBuilder.put("Jd.k", entryPoint.eighthProvider)
                mapBuilder.put("Kd.k", entryPoint.ninthProvider)
                mapBuilder.put("be.B", entryPoint.tenthProvider)
                mapBuilder.put("Ld.j", entryPoint.eleventhProvider)
                mapBuilder.put("be.X", entryPoint.twelfthProvider)
                mapBuilder.put("Kf.d", entryPoint.thirteenthProvider)
                mapBuilder.put("Re.c", entryPoint.fourteenthProvider)
                mapBuilder.put("Jf.c", entryPoint.fifteenthProvider)
                mapBuilder.put("dg.c", entryPoint.sixteenthProvider)
                mapBuilder.put("Be.l", entryPoint.seventeenthProvider)
                mapBuilder.put("He.u", entryPoint.eighteenthProvider)
                mapBuilder.put("Ee.Y", entryPoint.nineteenthProvider)
                mapBuilder.put("Pd.m", entryPoint.twentiethProvider)
                mapBuilder.put("Rd.n", entryPoint.twentyFirstProvider)
                mapBuilder.put("Ge.k0", entryPoint.twentySecondProvider)
                mapBuilder.put("Ge.h1", entryPoint.twentyThirdProvider)
                mapBuilder.put("Je.B", entryPoint.twentyFourthProvider)
                mapBuilder.put("Nf.i", entryPoint.twentyFifthProvider)
                mapBuilder.put("Qe.Q", entryPoint.twentySixthProvider)
                mapBuilder.put("Oe.B", entryPoint.twentySeventhProvider)
                mapBuilder.put("Gf.q", entryPoint.twentyEighthProvider)
                mapBuilder.put("Ie.H", entryPoint.twentyNinthProvider)
                mapBuilder.put("Pe.S", entryPoint.thirtiethProvider)
                mapBuilder.put("Ue.d", entryPoint.thirtyFirstProvider)
                mapBuilder.put("Lf.B", entryPoint.thirtySecondProvider)
                mapBuilder.put("Td.p", entryPoint.thirtyThirdProvider)
                mapBuilder.put("Nf.r", entryPoint.thirtyFourthProvider)
                mapBuilder.put("Uf.p", entryPoint.thirtyFifthProvider)
                mapBuilder.put("We.b", entryPoint.thirtySixthProvider)
                mapBuilder.put("me.r", entryPoint.thirtySeventhProvider)
                mapBuilder.put("Ye.o", entryPoint.thirtyEighthProvider)
                mapBuilder.put("Te.v", entryPoint.thirtyNinthProvider)
                mapBuilder.put("Ve.G", entryPoint.fortiethProvider)
                mapBuilder.put("be.y1", entryPoint.fortyFirstProvider)
                mapBuilder.put("Ud.t", entryPoint.fortySecondProvider)
                mapBuilder.put("Vd.u", entryPoint.fortyThirdProvider)
                mapBuilder.put("Sg.u", entryPoint.fortyFourthProvider)
                // The lookup uses the fully qualified class name. A class without an entry yields
                // null rather than throwing.
                val provider = mapBuilder.build().get(modelClass.name) as Provider?
                val creationCallback = extras.get(CreationCallbackKey.KEY) as ((Any?) -> Any?)?
                EntryPointAccessor.get(ViewModelEntryPoint::class.java, component) as ViewModelEntryPoint
                val assistedFactory = ArrayBackedMap.EMPTY.get(modelClass)
                val result: ViewModel
                // Exactly one of provider and assisted factory must exist. A creation callback is
                // allowed only together with an assisted factory.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        // A callback passed for a class without an assisted factory is rejected
                        // rather than silently ignored.
                        throw IllegalStateException(
                            w_2.i(
                                modelClass, StringBuilder("Found creation callback but class "),
                                " does not have an assisted factory specified in @HiltViewModel."
                            )
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            w_2.i(
                                modelClass, StringBuilder("Expected the @HiltViewModel-annotated class "),
                                " to be available in the multi-binding of @HiltViewModelMap but none was found."
                            )
                        )
                    }
                    result = provider.get() as ViewModel
                } else {
                    // A class bound in both maps is a duplicate binding, so AssertionError is
                    // thrown rather than IllegalStateException.
                    if (provider != null) {
                        throw AssertionError(
                            w_2.i(
                                modelClass, StringBuilder("Found the @HiltViewModel-annotated class "),
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                            )
                        )
                    }
                    if (creationCallback == null) {
                        throw IllegalStateException(
                            w_2.i(
                                modelClass, StringBuilder("Found @HiltViewModel-annotated class "),
                                " using @AssistedInject but no creation callback was provided in CreationExtras."
                            )
                        )
                    }
                    // The callback receives the assisted factory and must return the view model.
                    // Any other return type fails the cast.
                    result = creationCallback.invoke(assistedFactory) as ViewModel
                }
                // ViewModel.addCloseable closes this when the view model is cleared, so the
                // per-view-model instance is released with it.
                result.addCloseable(Closeable { lifecycle.dispatchOnCleared() })
                return result as T
            }

            else -> {
                val holder = ViewModelBuilder()
                holder.extras = extras
                // Other variants require a ComponentActivity owner, and its application context
                // reaches the app component.
                val context: Context = owner as ComponentActivity
                val appComponent = ((EntryPointAccessor.get(
                    AppEntryPoint::class.java,
                    BitmapDecoder.getApplication(context.applicationContext)
                ) as AppEntryPoint) as AppComponent).singletonComponent
                // A new RetainedComponent is built for every created view model, not shared
                // between them.
                val retainedComponent = RetainedComponent(appComponent)
                return EntryPointViewModel(retainedComponent, holder) as T
            }
        }
    }
}
