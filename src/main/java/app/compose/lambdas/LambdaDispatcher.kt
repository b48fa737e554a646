/*
 * Bundles many unrelated one-argument callbacks into one function object. The constructor stores a
 * captured target and an integer kind, and each invoke casts target and the argument to the types
 * that kind expects, then runs that kind's branch. The branches set up Compose graphics layers,
 * build kotlinx.serialization descriptors, walk Kotlin reflection types and annotations, and act
 * as cancellation handlers for disposables, OkHttp calls and WebSockets. Others are UI callbacks
 * for the login, content, blog and map screens. Because kind is a val, a dispatcher runs the same
 * branch on every call, and the only state it carries is target. Wrong types for a kind surface as
 * ClassCastException from the casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.ui.graphics.GraphicsLayerScope
import J0.b0_2
import android.content.Context
import android.webkit.WebView
import androidx.collection.y_2
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.AnimationVector1D
import app.blog.form.emitAccountErrorsState
import app.blog.form.emitCustomerErrorsState
import app.blog.form.emitSuccessState
import app.blog.form.emitUserErrorsState
import app.blog.form.ForgotPasswordFragment
import app.blog.form.ViewState
import app.blog.form.ForgotPasswordViewModel
import app.blog.sheet.BlogCategoryFilterSheet
import app.blog2.BlogCategoryFragment
import app.bridge2.Binder2
import app.bridge2.bind
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import app.content.ContentCallback
import app.content.ContentViewModel
import kotlinx.coroutines.DisposableHandle
import app.deferred.FocusNode
import app.flags.BuildFlags
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.constraintlayout.core.state.WidgetFrame
import app.prefs.ButtonLinker
import app.links.CornerTagComposables
import app.logging.Logger
import app.login.EmailLoginFragment
import app.login.EmitForgotPasswordErrorsCoroutine
import app.login.EmitForgotPasswordResultCoroutine
import app.login.EmitForgotPasswordStateCoroutine
import app.login.EmitForgotPasswordSuccessCoroutine
import app.login.FieldType
import app.login.LoginViewModel
import app.login.ProfileJsBridge
import app.login.UserInputData
import app.login.VariantWebViewClient
import app.maps.MapItem
import app.maps.MapItemAdapter
import app.maps.MarkerItem
import com.google.android.gms.maps.model.Marker
import json.GraphQLNode
import app.reflect.binary.AnnotationLoader
import app.reflect.binary.AnnotationStorage
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import types.nullability.AnnotationFilter
import types.nullability.TypeQualifierContext
import app.reflect.refine.ClassicTypeContext
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import app.reflect.visitors.MemberAnnotationVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.serial.internal.SingletonSerializer
import app.serial.internal.TriplePartsSerializer
import app.serial.internal.annotationList
import app.serial.internal.firstSerializer
import app.serial.internal.secondSerializer
import app.serial.internal.thirdSerializer
import kotlinx.serialization.PolymorphicSerializer
import app.text.ErrorMessages
import app.ui.filter.CustomerResponseData
import app.ui.filter.FailureResult
import app.ui.filter.GraphResult
import app.ui.filter.GraphSuccess
import app.ui.filter.ResponseObject
import app.coroutines.CoroutineLauncher
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.State
import app.ui.util.UiHelpers
import app.ui3.BlogPostFragment
import com.dorravex.model.api.Category
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.theme.base.LinkConfig
import kotlin.jvm.internal.J_2
import okhttp3.Call
import okhttp3.WebSocket

/**
 * Single-argument function whose body is chosen by [kind]; [target] is the captured receiver.
 */
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Keeps only declaration as the target and fixes kind to 2. The other three arguments are
     * accepted but not stored, so invoke cannot read them.
     */
    constructor(
        declaration: ClassDescriptor?,
        erasureContext: RawSubstitution?,
        substitutionSource: SimpleType?,
        erasureOptions: ErasureTypeAttributes?,
    ) : this(declaration, 2)

    /**
     * Side-effect branches return Unit. Builder and lookup branches return their value, and some
     * of those can return null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val observer = target as SubscriptionViewModel
                // Scope, token and the reads container are read and updated as one step with
                // respect to any other code that holds the same lock.
                synchronized(observer.lock) {
                    // currentMap and currentScope must both be set before this runs, or the !!
                    // throws NullPointerException.
                    val map = observer.currentMap!!
                    val scope = map.currentScope!!
                    val token = map.currentToken
                    var reads = map.currentScopeReads
                    // On the first read in a scope, the reads container is created, cached in
                    // currentScopeReads and stored in scopeToValues under that scope, so later
                    // reads in the same scope reuse it.
                    if (reads == null) {
                        reads = y_2()
                        map.currentScopeReads = reads
                        map.scopeToValues.set(scope, reads)
                    }
                    map.recordRead(p1, token, scope, reads)
                }
                Unit
            }
            1 -> {
                // Binds the FocusNode target to the Binder2 argument through the bind extension.
                val p12 = p1 as Binder2
                (target as FocusNode).bind(p12)
                Unit
            }
            2 -> {
                p1 as KotlinTypeRefiner
                val declaration = target as ClassDescriptor?
                if (declaration != null) {
                    DescriptorUtilsKt.getClassId(declaration)
                }
                null
            }
            3 -> {
                // The Throwable is cast but not read, so the target is disposed whatever the
                // cause, including null.
                p1 as Throwable?
                (target as DisposableHandle).dispose()
                Unit
            }
            4 -> {
                // Builds the polymorphic class descriptor with two elements in order: "type", a
                // String at index 0, and "value" at index 1. Neither element is optional.
                val p12 = p1 as ClassSerialDescriptorBuilder
                val typeDescriptor = String.serializer().descriptor
                val annotations = emptyList<Annotation>()
                p12.element("type", typeDescriptor, annotations, false)
                val serializer = target as PolymorphicSerializer<*>
                // The value element is a contextual descriptor named after the base class: base
                // class Shape gives "kotlinx.serialization.Polymorphic<Shape>". A null simpleName
                // is rendered as "null" by string concatenation.
                p12.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                    ),
                    annotations,
                    false,
                )
                // Annotations come from the serializer and are set after both elements are added.
                p12.annotations = serializer.annotationList
                Unit
            }
            5 -> {
                // The argument holds a type, its qualifiers and a type parameter. This branch
                // returns one such filter for each type argument of that type, or null.
                val p12 = p1 as AnnotationFilter
                val context = target as TypeQualifierContext
                // With skipRawTypes set, a raw type yields null and no children are produced. Any
                // type that is not a KotlinType is rejected with IllegalArgumentException
                // before that check.
                if (context.skipRawTypes) {
                    val type = p12.type
                    if (type != null) {
                        if (type !is KotlinType) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ")
                            throw IllegalArgumentException(ErrorMessages.appendClass(J_2.a, type.javaClass, builder).toString())
                        }
                        if (type is RawType) return null
                    }
                }
                // result stays null when the type is null, has no type constructor, or its
                // constructor gives no parameter list.
                var result: Any? = null
                val type = p12.type
                if (type != null) {
                    val constructor = ClassicTypeContext.INSTANCE.typeConstructorOf(type)
                    if (constructor != null) {
                        val parameters: List<*>? = constructor.parameters
                        if (parameters != null) {
                            val current = p12.type
                            // This second KotlinType check also runs when skipRawTypes is off, so
                            // a type that is not a KotlinType still fails here before its
                            // arguments are read.
                            if (current !is KotlinType) {
                                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(current).append(", ")
                                throw IllegalArgumentException(ErrorMessages.appendClass(J_2.a, current!!.javaClass, builder).toString())
                            }
                            val arguments = current.arguments as Iterable<*>
                            val parameterIterator = parameters.iterator()
                            val argumentIterator = arguments.iterator()
                            // Capacity is the smaller of the parameter count and the argument
                            // count, with 10 standing in for the argument count when arguments is
                            // not a Collection. For example, 2 parameters and 3 arguments give 2.
                            val list = ArrayList<AnnotationFilter>(
                                Math.min(parameters.size, if (arguments is Collection<*>) arguments.size else 10)
                            )
                            // Parameters and arguments are paired by position, and pairing stops
                            // at the shorter sequence, so unmatched extras produce no child.
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                val parameter = parameterIterator.next()
                                val projection = argumentIterator.next() as TypeProjection
                                val typeParameter = parameter as TypeParameterDescriptor
                                val qualifiers = p12.qualifiers
                                // A star projection has no concrete type, so its child gets a null
                                // type and the parent's qualifiers unchanged. Any other argument
                                // keeps its own type and merges the parent's qualifiers with that
                                // argument's annotations. For example, Map<String, *> gives a
                                // String child with merged qualifiers and a null-typed child for
                                // the second parameter.
                                val item = if (projection.isStarProjection) {
                                    AnnotationFilter(null, qualifiers, typeParameter)
                                } else {
                                    val argumentType = projection.type
                                    // lazyContext must be a LazyJavaResolverContext. Its
                                    // components supply the resolver that merges default
                                    // qualifiers.
                                    val settings = (context.lazyContext as LazyJavaResolverContext).components
                                    val annotations = argumentType.annotations
                                    AnnotationFilter(argumentType, settings.annotationTypeQualifierResolver.extractAndMergeDefaultQualifiers(qualifiers, annotations), typeParameter)
                                }
                                list.add(item)
                            }
                            result = list
                        }
                    }
                }
                result
            }
            6 -> {
                val p12 = p1 as CallableDescriptor
                // Takes the parameter at the same index as the target from the given callable and
                // returns its type. The callable needs at least index + 1 value parameters, or the
                // list access throws.
                val parameter = p12.valueParameters[(target as ValueParameterDescriptor).index]
                parameter.type
            }
            7 -> {
                val p12 = p1 as GraphicsLayerScope
                // Each WidgetFrame property uses NaN to mean "not set". Only set properties are
                // written, so unset ones leave the layer's current values in place.
                val transform = target as WidgetFrame
                // If either pivot is set, the missing one defaults to 0.5, the centre. For
                // example, pivotX 0 with pivotY NaN gives TransformOrigin(0, 0.5).
                if (!transform.pivotX.isNaN() || !transform.pivotY.isNaN()) {
                    val factor = if (transform.pivotX.isNaN()) 0.5f else transform.pivotX
                    val factor2 = if (transform.pivotY.isNaN()) 0.5f else transform.pivotY
                    (p12 as ReusableGraphicsLayerScope).transformOrigin = TransformOrigin(factor, factor2)
                }
                if (!transform.rotationX.isNaN()) (p12 as ReusableGraphicsLayerScope).rotationX = transform.rotationX
                if (!(transform.rotationY.isNaN())) (p12 as ReusableGraphicsLayerScope).rotationY = transform.rotationY
                if (!(transform.rotationZ.isNaN())) (p12 as ReusableGraphicsLayerScope).rotationZ = transform.rotationZ
                if (!(transform.translationX.isNaN())) (p12 as ReusableGraphicsLayerScope).translationX = transform.translationX
                if (!(transform.translationY.isNaN())) (p12 as ReusableGraphicsLayerScope).translationY = transform.translationY
                // translationZ is applied to the layer as shadow elevation.
                if (!(transform.translationZ.isNaN())) (p12 as ReusableGraphicsLayerScope).shadowElevation = transform.translationZ
                // Scale follows the pivot rule: if either axis is set, the other defaults to 1, so
                // scaleX 2 with scaleY NaN gives a 2 by 1 scale.
                if (!(transform.scaleX.isNaN()) || !(transform.scaleY.isNaN())) {
                    val scaleX = if (transform.scaleX.isNaN()) 1.0f else transform.scaleX
                    val layer = p12 as ReusableGraphicsLayerScope
                    layer.scaleX = scaleX
                    layer.scaleY = if (transform.scaleY.isNaN()) 1.0f else transform.scaleY
                }
                if (!(transform.alpha.isNaN())) (p12 as ReusableGraphicsLayerScope).alpha = transform.alpha
                Unit
            }
            8 -> {
                p1 as Throwable?
                (target as Call).cancel()
                Unit
            }
            9 -> {
                // Builds an AnnotationStorage for one class by visiting its members with a
                // MemberAnnotationVisitor.
                val p12 = p1 as ReflectKotlinClass
                val loader = target as AnnotationLoader
                val methodAnnotations = HashMap<Any?, Any?>()
                val propertyAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                val visitor = MemberAnnotationVisitor(loader, methodAnnotations, propertyAnnotations)
                // Reads the annotations of the class's methods, constructors and fields into the visitor
                // (kotlin-reflect's ReflectKotlinClass.visitMembers, which the compiled code had inlined).
                p12.visitMembers(visitor, null)
                // The maps are wrapped only after visitMembers returns, so the storage holds
                // whatever the visitor put into them.
                AnnotationStorage(methodAnnotations, propertyAnnotations, propertyConstants)
            }
            10 -> {
                // Formats one element as "name: serialName". For example, element 0 named id whose
                // descriptor's serialName is kotlin.Int gives "id: kotlin.Int".
                val ind = (p1 as Number).toInt()
                val descriptor = target as SerialDescriptor
                "${descriptor.getElementName(ind)}: ${descriptor.getElementDescriptor(ind).serialName}"
            }
            11 -> {
                // Closes the socket with code 1001 and no reason, whatever Throwable arrives; the
                // argument is only cast.
                p1 as Throwable?
                (target as WebSocket).close(1001, null)
                Unit
            }
            12 -> {
                val p12 = p1 as String
                val viewModel = target as ContentViewModel
                Logger.log(viewModel.dependencies.logger, 4, null, null, ContentCallback(viewModel, 2), 6)
                // The content is stored in every build. The ready flag and the progress reset to 0
                // are posted only when BuildFlags.enabled is true.
                viewModel.content = p12
                if (BuildFlags.enabled) {
                    viewModel.contentReady.postValue(true)
                    viewModel.progress.postValue(0)
                }
                Unit
            }
            13 -> {
                val p12 = p1 as ClassSerialDescriptorBuilder
                // Only the serializer's annotations are set, so the descriptor gets no elements.
                val annotations = (target as SingletonSerializer).annotationList
                p12.annotations = annotations
                Unit
            }
            14 -> {
                val ind = (p1 as Number).toInt()
                // Gives the same "name: serialName" text as kind 10 for the element at the given
                // index.
                val descriptor = target as SerialDescriptor
                "${descriptor.getElementName(ind)}: ${descriptor.getElementDescriptor(ind).serialName}"
            }
            15 -> {
                val p12 = p1 as ClassSerialDescriptorBuilder
                val serializer = target as TriplePartsSerializer
                // Elements are added in the order first, second, third, so their indices are 0, 1
                // and 2. None is optional.
                p12.element("first", serializer.firstSerializer.descriptor, emptyList(), false)
                p12.element("second", serializer.secondSerializer.descriptor, emptyList(), false)
                p12.element("third", serializer.thirdSerializer.descriptor, emptyList(), false)
                Unit
            }
            16 -> {
                val p12 = p1 as GraphicsLayerScope
                val element = target as ShadowGraphicsLayerElement
                val elevation = element.elevation.value
                val layer = p12 as ReusableGraphicsLayerScope
                // The elevation is scaled by the layer density. For example, 4 dp with density
                // 2.5 gives 10.
                layer.shadowElevation = layer.density * elevation
                // Shape, clip and both shadow colours are copied from the element unchanged.
                layer.shape = element.shape
                layer.clip = element.clip
                layer.ambientShadowColor = element.ambientColor
                layer.spotShadowColor = element.spotColor
                Unit
            }
            17 -> {
                val p12 = p1 as LinkConfig
                // Passes the link to CornerTagComposables.handleLink with the target as the
                // linker.
                CornerTagComposables.handleLink(target as ButtonLinker, p12)
                Unit
            }
            18 -> {
                val p12 = p1 as Context
                // Each call creates a fresh WebView with JavaScript, automatic window opening and
                // DOM storage on. Its cache, disk files included, is cleared before it is
                // returned.
                val view = WebView(p12)
                view.settings.javaScriptEnabled = true
                view.settings.javaScriptCanOpenWindowsAutomatically = true
                view.settings.domStorageEnabled = true
                view.settings.loadWithOverviewMode = true
                view.clearCache(true)
                val fragment = target as EmailLoginFragment
                // The bridge is exposed to page scripts under the name JavaInterface. Android
                // makes an added interface visible from the next page load, and no page is loaded
                // in this branch.
                view.addJavascriptInterface(ProfileJsBridge(fragment), "JavaInterface")
                view.webViewClient = VariantWebViewClient(0)
                view
            }
            19 -> {
                val p12 = p1 as GraphResult
                // A success carrying GraphQL errors passes the whole result on. Otherwise
                // customerRecover decides: non-empty customerUserErrors pass that object on, and
                // an empty list means success. A FailureResult has its own path. A success without
                // customerRecover, or any other result kind, emits nothing.
                val isSuccess = p12 is GraphSuccess
                val viewModel = target as LoginViewModel
                if (isSuccess) {
                    val success = p12 as GraphSuccess
                    if (!(success.response.errors as ArrayList<*>).isEmpty()) {
                        // Each outcome is launched in viewModelScope, so emissions still pending
                        // are cancelled when the view model is cleared.
                        viewModel.viewModelScope.launch { viewModel.EmitForgotPasswordResultCoroutine(p12) }
                    } else {
                        val data = success.response.data as GraphQLNode<*>?
                        val customerData = data as CustomerResponseData?
                        if ((if (customerData != null) customerData["customerRecover"] as ResponseObject? else null) != null) {
                            val customerData2 = data as CustomerResponseData?
                            if (customerData2 != null) {
                                val recover = customerData2["customerRecover"] as ResponseObject?
                                if (recover != null) {
                                    // customerUserErrors must be present as a List; a missing
                                    // entry fails the cast.
                                    if ((recover["customerUserErrors"] as List<*>).size > 0) {
                                        viewModel.viewModelScope.launch { viewModel.EmitForgotPasswordErrorsCoroutine(recover) }
                                    } else {
                                        viewModel.viewModelScope.launch { viewModel.EmitForgotPasswordSuccessCoroutine() }
                                    }
                                }
                            }
                        }
                    }
                } else if (p12 is FailureResult) {
                    viewModel.viewModelScope.launch { viewModel.EmitForgotPasswordStateCoroutine(p12) }
                }
                Unit
            }
            20 -> {
                // AnimatedContent's target size of the state p1 (targetSizeMap), IntSize.Zero when unset.
                val state = (target as AnimatedContentTransitionScopeImpl<Any?>).targetSizeMap[p1] as State<*>?
                val packed = if (state != null) (state.value as IntSize).packedValue else 0L
                IntSize(packed)
            }
            21 -> {
                val p12 = p1 as AnimationVector4D
                // Components are clamped before the Oklab colour is built: lightness and alpha to
                // 0..1, and a and b to -0.5..0.5, so animation overshoot stays inside the colour's
                // range. For example, (1.2, 0.7, -0.1, 0.5) becomes (1, 0.5, -0.1, 0.5).
                val color = Color(
                    p12.v1.coerceIn(0f, 1f),
                    p12.v2.coerceIn(-0.5f, 0.5f),
                    p12.v3.coerceIn(-0.5f, 0.5f),
                    p12.v4.coerceIn(0f, 1f),
                    ColorSpaces.Oklab,
                )
                // The clamped Oklab colour is converted into the target colour space and returned.
                color.convert(target as ColorSpace)
            }
            22 -> {
                val p12 = p1 as BlogCategoryTags
                val sheet = target as BlogCategoryFilterSheet
                (sheet.requireParentFragment() as BlogCategoryFragment).viewModel.updateSelectedCategory(p12)
                sheet.dismiss()
                Unit
            }
            23 -> {
                val p12 = p1 as TextFieldValue
                val viewModel = (target as ForgotPasswordFragment).viewModel
                val type = FieldType.EMAIL
                val email = p12.annotatedString.text
                // Updates the input state without a lock. A new list is built from a snapshot and
                // written with compareAndSet, and if another writer changed the state in between,
                // the loop rebuilds from the fresh value.
                do {
                    val flow = viewModel._inputState
                    val current = flow.value
                    val inputs = current.userInputInfo as Iterable<UserInputData>
                    val list = ArrayList<UserInputData>(if (inputs is Collection<*>) inputs.size else 10)
                    for (item in inputs) {
                        // Every EMAIL entry gets the typed text and is marked valid, while other
                        // entries are kept as they are. For example, text x turns an EMAIL entry
                        // into a copy with value x and valid true.
                        list.add(if (item.type == type) item.copy(value = email, valid = true) else item)
                    }
                } while (!flow.compareAndSet(current, ViewState(list)))
                Unit
            }
            24 -> {
                val p12 = p1 as GraphResult
                // Follows the same routing as kind 19, using this view model's emit functions for
                // GraphQL errors, customer user errors, success and a FailureResult.
                val isSuccess = p12 is GraphSuccess
                val viewModel = target as ForgotPasswordViewModel
                if (isSuccess) {
                    val success = p12 as GraphSuccess
                    if (!(success.response.errors as ArrayList<*>).isEmpty()) {
                        viewModel.viewModelScope.launch { viewModel.emitUserErrorsState(p12) }
                    } else {
                        val data = success.response.data as GraphQLNode<*>?
                        val customerData = data as CustomerResponseData?
                        if ((if (customerData != null) customerData["customerRecover"] as ResponseObject? else null) != null) {
                            val customerData2 = data as CustomerResponseData?
                            if (customerData2 != null) {
                                val recover = customerData2["customerRecover"] as ResponseObject?
                                if (recover != null) {
                                    if ((recover["customerUserErrors"] as List<*>).size > 0) {
                                        viewModel.viewModelScope.launch { viewModel.emitCustomerErrorsState(recover) }
                                    } else {
                                        viewModel.viewModelScope.launch { viewModel.emitSuccessState() }
                                    }
                                }
                            }
                        }
                    }
                } else if (p12 is FailureResult) {
                    viewModel.viewModelScope.launch { viewModel.emitAccountErrorsState(p12) }
                }
                Unit
            }
            25 -> {
                val p12 = p1 as AnimationScope<*, *>
                // Forwards the current value and its velocity to the two-argument target. The
                // velocity vector must be an AnimationVector1D, so only one-component animations
                // fit.
                val value = p12.value
                val velocity = (p12.velocityVector as AnimationVector1D).value
                (target as (Any?, Any?) -> Any?).invoke(value, velocity)
                Unit
            }
            26 -> {
                val p12 = p1 as GraphicsLayerScope
                val values = target as b0_2
                // Copies each of target's values onto the layer, one field per layer property.
                val scaleX = values.n
                val layer = p12 as ReusableGraphicsLayerScope
                layer.scaleX = scaleX
                layer.scaleY = values.o
                layer.alpha = values.p
                layer.translationX = values.q
                layer.translationY = values.r
                layer.shadowElevation = values.s
                layer.rotationX = values.t
                layer.rotationY = values.u
                layer.rotationZ = values.v
                val cameraDistance = values.w
                // cameraDistance and compositingStrategy are compared before they are written.
                // Only a differing value ORs its bit into mutatedFields and is stored, so an equal
                // value leaves both the flags and the property untouched.
                if (layer.cameraDistance != cameraDistance) {
                    layer.mutatedFields = layer.mutatedFields or 0x800
                    layer.cameraDistance = cameraDistance
                }
                layer.transformOrigin = values.x
                layer.shape = values.y
                layer.clip = values.z
                layer.renderEffect = values.A
                layer.ambientShadowColor = values.B
                layer.spotShadowColor = values.C
                val strategy = values.D
                if (layer.compositingStrategy != strategy) {
                    layer.mutatedFields = layer.mutatedFields or 0x8000
                    layer.compositingStrategy = strategy
                }
                Unit
            }
            27 -> {
                val p12 = p1 as Marker
                var found: Any? = null
                // Searches the adapter's items in order for the first MarkerItem whose marker
                // equals the clicked one. Other item kinds and nulls are skipped, and null is
                // returned when nothing matches.
                for (item in (target as MapItemAdapter).items) {
                    val mapItem = item as MapItem?
                    if (mapItem is MarkerItem && mapItem.marker.equals(p12)) {
                        found = item
                        break
                    }
                }
                found as MarkerItem?
            }
            else -> {
                // Any kind outside 0..27, negative values included, lands here.
                val p12 = p1 as Category
                val fragment = target as BlogPostFragment
                // Opens the category by its id with no second argument, then hides the fragment's
                // container.
                fragment.router.openCategory(p12.id, null)
                fragment.setContainerVisible(false)
                Unit
            }
        }
    }
}
