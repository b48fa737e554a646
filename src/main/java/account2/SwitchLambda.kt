/*
 * Packs many unrelated no-argument callbacks into one class, where kind picks a branch and
 * receiver and argument are cast to what that branch needs. Branches 0 to 17, 21 and 25 forward
 * the argument to a handler and return Unit. Branches 18 to 20, 22 and the else branch return a
 * ViewModelProvider.Factory. Branches 23 and 24 resolve Kotlin reflection data, 26 renders
 * annotation text, 27 runs a database query and 28 ends an address dialog state. A kind paired
 * with the wrong object types fails with ClassCastException only when invoked.
 */
package account2

import account3.AccountDetailsFragment2
import account3.AccountDetailsFragment3
import account.address.AddressLoader
import account.address.AddressListFragment
import androidx.compose.runtime.MutableState
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.sqlite.db.SupportSQLiteQuery
import annotations.AnnotationEntryRenderer
import app.ui.callbacks.ActionHandler2
import app.checkout.OrderState
import com.dorravex.model.api.FeaturedContent
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor as ConstructorMember
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor as FunctionMember
import events.Callback
import events.CallbackPayload
import io.sentry.android.sqlite.SentrySupportSQLiteDatabase
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lambdas.JavaTypeLambda
import app.links.CornerTagComposables
import app.menu2.AccountDetails
import app.menu2.Addresses
import app.menu2.AuthorizedUrl
import app.menu2.Blogs
import app.menu2.BusinessDetails
import app.menu2.DeleteAccount
import app.menu2.Language
import app.menu2.Link
import app.menu2.Logout
import app.menu2.Loyalty
import app.menu2.LoyaltyLion
import app.menu2.ManageSubscriptions
import app.menu2.MarketsConfigSettings
import app.menu2.NativeLoyalty
import app.menu2.Orders
import app.page.PageViewModel
import app.menu2.StoreLocations
import kotlin.reflect.jvm.internal.impl.name.Name as MemberName
import app.product.list.OrdersFragment
import app.product.list.RoutedFragmentLambda
import app.product.list.ViewOrderAction
import app.prefs.ButtonLinker
import productlist.ProductListArgsProvider
import productlist.ProductListFragment
import reflection.MemberRendererLambda
import reflection.ModuleLoader
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError as ReflectionInternalError
import reflection.SignatureMapper
import reflection.TypeImpl
import reflection.TypeImplLambda
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as TypeArgument
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.ClassMapperLite

/**
 * Nothing is checked at construction; receiver and argument must match the casts of the branch
 * that kind selects.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 to 16 all call ActionHandler2 and differ only in the menu type the argument
            // is cast to, which picks the invoke overload.
            0 -> { (receiver as ActionHandler2).invoke(argument as PageViewModel); return Unit }
            1 -> { (receiver as ActionHandler2).invoke(argument as Language); return Unit }
            2 -> { (receiver as ActionHandler2).invoke(argument as AccountDetails); return Unit }
            3 -> { (receiver as ActionHandler2).invoke(argument as Link); return Unit }
            4 -> { (receiver as ActionHandler2).invoke(argument as ManageSubscriptions); return Unit }
            5 -> { (receiver as ActionHandler2).invoke(argument as StoreLocations); return Unit }
            6 -> { (receiver as ActionHandler2).invoke(argument as NativeLoyalty); return Unit }
            7 -> { (receiver as ActionHandler2).invoke(argument as LoyaltyLion); return Unit }
            8 -> { (receiver as ActionHandler2).invoke(argument as Blogs); return Unit }
            9 -> { (receiver as ActionHandler2).invoke(argument as AuthorizedUrl); return Unit }
            10 -> { (receiver as ActionHandler2).invoke(argument as MarketsConfigSettings); return Unit }
            11 -> { (receiver as ActionHandler2).invoke(argument as DeleteAccount); return Unit }
            12 -> { (receiver as ActionHandler2).invoke(argument as Logout); return Unit }
            13 -> { (receiver as ActionHandler2).invoke(argument as BusinessDetails); return Unit }
            14 -> { (receiver as ActionHandler2).invoke(argument as Addresses); return Unit }
            15 -> { (receiver as ActionHandler2).invoke(argument as Orders); return Unit }
            16 -> { (receiver as ActionHandler2).invoke(argument as Loyalty); return Unit }
            17 -> { (receiver as ViewOrderAction).invoke(argument as OrderState); return Unit }
            // Prefers the factory of the owner returned by the routed lambda, if that owner has
            // one, and otherwise uses the fragment's own default factory.
            18 -> return ((receiver as RoutedFragmentLambda).invoke() as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: (argument as OrdersFragment).defaultViewModelProviderFactory
            19 -> {
                // Reading the Lazy here resolves the owner when the callback runs, not when this
                // object is built.
                val backStackEntry = (argument as Lazy<*>).value as ViewModelStoreOwner
                return ((backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as AccountDetailsFragment2).defaultViewModelProviderFactory)
            }
            20 -> {
                val backStackEntry = (argument as Lazy<*>).value as ViewModelStoreOwner
                return ((backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as AccountDetailsFragment3).defaultViewModelProviderFactory)
            }
            // A null link does nothing; otherwise the link is passed to handleLink along with the
            // ButtonLinker.
            21 -> { (argument as FeaturedContent).link?.let { CornerTagComposables.handleLink(receiver as ButtonLinker, it) }; return Unit }
            22 -> return ((receiver as ProductListArgsProvider).invoke() as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: (argument as ProductListFragment).defaultViewModelProviderFactory
            23 -> {
                // Finds the single constructor or function in container whose mapped JVM signature
                // equals signature.
                val function = receiver as ModuleLoader
                val owner = function.container
                val functionName = argument as String
                val jvmName = function.signature
                val candidates: Collection<*>
                val filteredMembers: List<Any?>
                // The name <init> means a constructor, so the container's constructors are
                // searched instead of its functions by name.
                if (functionName == "<init>") {
                    candidates = owner.constructors.toList()
                    filteredMembers = candidates.filter { member ->
                        val constructor = member
                        // Primary constructors of inline classes are mapped to their "constructor-impl" form
                        val memberSignature =
                            if (constructor.isPrimary &&
                                InlineClassesUtilsKt.isInlineClass(constructor.containingDeclaration)
                            ) {
                                val rawSignature = SignatureMapper.mapSignature(constructor).asString()
                                // The mapped primary constructor of an inline class must be a
                                // constructor-impl method with a void return, or require throws
                                // IllegalArgumentException.
                                require(rawSignature.startsWith("constructor-impl") && rawSignature.endsWith(")V")) {
                                    "Invalid signature of $constructor: $rawSignature"
                                }
                                val qualifiedName =
                                    DescriptorUtilsKt.getClassId(constructor.containingDeclaration)!!.asString()
                                // Swaps the void return for the mapped class name. For example,
                                // constructor-impl(I)V becomes constructor-impl(I) followed by
                                // mapClass's result, so it can match a signature that returns the
                                // class.
                                rawSignature.removeSuffix("V") + ClassMapperLite.mapClass(qualifiedName)
                            } else {
                                SignatureMapper.mapSignature(constructor).asString()
                            }
                        memberSignature == jvmName
                    }
                } else {
                    // Overloads are fetched by name and then narrowed by exact signature.
                    candidates = owner.getFunctions(MemberName.identifier(functionName))
                    filteredMembers = candidates.filter { member ->
                        SignatureMapper.mapSignature(member).asString() == jvmName
                    }
                }
                // Both zero matches and several matches throw, since only exactly one member can
                // be returned.
                if (filteredMembers.size != 1) {
                    val candidatesRenderedForError =
                        candidates.joinToString(separator = "\n", transform = MemberRendererLambda.INSTANCE)
                    // The message lists every candidate on its own line, or says none were found
                    // when the rendered list is empty.
                    val prefix = if (candidatesRenderedForError.isEmpty()) {
                        " no members found"
                    } else {
                        "\n".plus(candidatesRenderedForError)
                    }
                    throw ReflectionInternalError(
                        StringBuilder("Function '").append(functionName).append("' (JVM signature: ")
                            .append(jvmName).append(") not resolved in ").append(owner).append(':')
                            .append(prefix)
                            .toString(),
                    )
                }
                return filteredMembers.single() as FunctionMember
            }
            24 -> {
                // Turns the type's arguments into KTypeProjection values, keeping each argument's
                // variance.
                val typeImpl = receiver as TypeImpl
                val typeArguments = typeImpl.type.arguments
                // With no arguments, no lazy Java type work is set up at all.
                if (typeArguments.isEmpty()) {
                    return emptyList<KTypeProjection>()
                }
                // In PUBLICATION mode, concurrent callers may each run the initializer, but only
                // one result is kept. That result is shared by every argument's Java type lambda.
                val parameterizedTypes = lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    TypeImplLambda(typeImpl, 0),
                )
                return typeArguments.mapIndexed { index, item ->
                    val typeArgument = item as TypeArgument
                    // Star projections become STAR and get no nested TypeImpl.
                    if (typeArgument.isStarProjection) {
                        KTypeProjection.STAR
                    } else {
                        val argumentType = typeArgument.type
                        var computeJavaType: JavaTypeLambda? = null
                        // Each projected type gets a lambda for its Java type only when argument
                        // is non-null; otherwise it is built with null.
                        if (argument != null) {
                            computeJavaType = JavaTypeLambda(typeImpl, index, parameterizedTypes, 13)
                        }
                        val projectedType = TypeImpl(argumentType, computeJavaType)
                        // Ordinal 0 becomes invariant, 1 becomes IN and 2 becomes OUT; any other
                        // ordinal throws NoWhenBranchMatchedException.
                        when (typeArgument.projectionKind.ordinal) {
                            0 -> KTypeProjection.invariant(projectedType)
                            1 -> KTypeProjection(KVariance.IN, projectedType)
                            2 -> KTypeProjection(KVariance.OUT, projectedType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            25 -> {
                (receiver as Callback).action.invoke(argument as CallbackPayload)
                return Unit
            }
            26 -> {
                // Builds text of the form @ followed by the canonical name, then the map entries
                // rendered by AnnotationEntryRenderer, joined with commas inside parentheses. For
                // example, class a.B with two entries gives @a.B(first, second), where each part
                // is the renderer's text.
                val sb = StringBuilder()
                sb.append('@')
                sb.append((receiver as Class<*>).canonicalName)
                (argument as Map<*, *>).entries.joinTo(
                    buffer = sb,
                    separator = ", ",
                    prefix = "(",
                    postfix = ")",
                    transform = AnnotationEntryRenderer.INSTANCE,
                )
                return sb.toString()
            }
            // Queries the wrapped database's delegate directly rather than the Sentry wrapper
            // itself.
            27 -> return (receiver as SentrySupportSQLiteDatabase).delegate.query(argument as SupportSQLiteQuery)
            28 -> {
                // The state holds a Pair whose second component is an address id or null.
                val currentValue = receiver as MutableState<Any?>
                val currentState = currentValue.value as Pair<*, *>
                val addressId = currentState.second as String?
                if (addressId != null) {
                    // With an id, loading runs on the IO dispatcher in the list view model's
                    // scope, so it is cancelled when that view model is cleared.
                    val listViewModel = (argument as AddressListFragment).viewModel
                    listViewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = { AddressLoader(listViewModel, addressId).load() },
                    )
                }
                // The state is reset to (false, null) whether or not a load was started.
                currentValue.value = Pair(false, null)
                return Unit
            }
            else -> {
                // Any kind not listed above lands here. Like kinds 19 and 20, it resolves the Lazy
                // owner first and falls back to the AddressListFragment factory.
                val backStackEntry = (argument as Lazy<*>).value as ViewModelStoreOwner
                return ((backStackEntry as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as AddressListFragment).defaultViewModelProviderFactory)
            }
        }
    }
}
