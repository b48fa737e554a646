/*
 * Supplies the bodies of several Compose lazy-list items and slots through one four-argument
 * function object. The index field picks a branch, and first and second hold that branch's
 * captured data, such as a list, a theme, a fragment or a paging source. Most branches receive an
 * item scope, a position, the composer and a changed bitmask, skip when the composer allows it,
 * and otherwise read the item at that position before emitting text, images or layout nodes.
 * Branch 5 instead renders a navigation back-stack entry, and branch 7 renders a greeting label
 * for a signed-in customer. Every branch returns Unit.
 */
package app.product.cell2

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.AnimatedContentScope as ContentScope
import app.deferred.ComposeUiNodeCompanion
import app.fragment.InstagramFeedFragment
import app.fragment.ProductSelectHandler
import app.image2.ImageComposables
import app.loyalty.ui.NoOpAction
import app.menu2.ProfileViewState
import app.network.ShoppableInstagramPost
import app.sdk.util.SdkHelpers
import app.ui.bridge.ScreenLambda
import app.ui.compose.UiHelpers
import app.util2.AppUtils
import app.util4.SharedUtilsKt
import app.venn.support.AppHelpers
import com.dorravex.model.api.loyalty.LoyaltyTransactions
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.product.MetaFieldTags
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.plp.MetafieldTags
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VRelatedProductsSelector
import com.dorravex.model.vlayout.VReviewCards
import x0.b_2 as ComposableLambdas
import helpers.ComposeLayoutHelper
import app.actions.ActionCallback
import graphics.ThemeColors
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.BoxLayout
import layout.BoxPolicies
import androidx.compose.foundation.layout.BoxWithConstraintsScope as ConstraintsScope
import layout.RowScopeInstance
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavBackStackEntry as CartEntry
import paging.ProductSource
import androidx.compose.runtime.Composer
import p0.p_2 as ComposerImpl
import androidx.compose.runtime.State as StateValue
import androidx.compose.runtime.saveable.SaveableStateHolder as ScreenKeyProvider
import ui.Alignments
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import ui.ModifierResolver

/**
 * Shared four-argument composable content; [index] selects which content is emitted.
 */
class ProductContentLambda(private val index: Int, private val first: Any?, private val second: Any?) : Lambda<Any?>(4),
   ActionCallback {
   /**
    * Each branch casts p1 to p4, and first and second, to the types it expects, so an instance
    * built with data of the wrong types for its index fails with ClassCastException at the first
    * cast rather than emitting anything.
    */
   override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
      when (this.index) {
         0 -> {
            val itemScope = p1 as LazyItemScope
            val i: Int = (p2 as Number).toInt()
            val composer: Composer = p3 as Composer
            val changed: Int = (p4 as Number).toInt()
            // Skip test: when changed has no bit of 112 set, 32 is OR-ed in if the composer
            // reports i as changed, else 16; the body is skipped only if the result masked with
            // 721 equals 144 and the composer is skipping. Example: changed 128 with i unchanged
            // gives 144, so it skips; changed 0 gives 16, so it recomposes.
            if (((if ((changed and 112) == 0)
                     changed or (if ((composer as ComposerImpl).changed(i)) 32 else 16)
                  else
                     changed) and 721) != 144 || !(composer as ComposerImpl).skipping) {
               // first must be the whole tag list, not just one tag, because the list's last index
               // decides whether a separator is drawn.
               val tags = this.first as List<*>
               val element = tags[i] as MetaFieldTags
               // A tag whose value is null emits nothing, not even a separator.
               if (element.value != null) {
                  val fieldModifier = c_2.u(ModifierCompanion, null, 3)
                  val value = element.value
                  val text = value ?: ""
                  // second is the product cell theme; when it has no metafield tags, the text is
                  // drawn with a null theme.
                  val cellTheme = this.second as ProductCellTheme
                  val metafieldTags = cellTheme.metafieldTags
                  UiHelpers.StyledTextField(
                     fieldModifier, null, 0, 0, text, metafieldTags?.theme,
                     null, null, null, null, false, 0,
                     null, false, null, composer, 262150, 6, 31694
                  )
                  // No separator after the last tag
                  if (i != tags.lastIndex) {
                     // A separator is drawn only when the cell theme has metafieldTags and those
                     // carry a separatorTheme; otherwise tags sit next to each other with no
                     // divider.
                     val separatorMetafieldTags = cellTheme.metafieldTags
                     val separatorTheme = if (separatorMetafieldTags != null) {
                        separatorMetafieldTags.separatorTheme
                     } else {
                        null
                     }

                     if (separatorTheme != null) {
                        // The separator colour is parsed from the theme's color string, with the
                        // first argument used as the fallback colour, and its thickness comes from
                        // separatorTheme.width.
                        val separatorColor = ThemeColors.fromArgb(SdkHelpers.parseColor(-16777216, separatorTheme.color))
                        io.sentry.config.a_2.c(
                           c_2.q(c_2.e(a_2.l(ModifierCompanion, 5f, 0.0f, 2), 14f), separatorTheme.width.toFloat()),
                           separatorColor, 0.0f, 0.0f, composer, 0, 12
                        )
                     }
                  }
               }
            } else {
               // Skipping leaves the slot table unchanged, so the previously emitted item stays on
               // screen.
               composer.skipToGroupEnd()
            }

            return Unit
         }
         1 -> {
            // Unlike branches 0, 3, 4 and the default branch, this branch also feeds the item
            // scope into the skip test.
            val itemScope = p1 as LazyItemScope
            val i: Int = (p2 as Number).toInt()
            val composer: Composer = p3 as Composer
            val changed: Int = (p4 as Number).toInt()
            // When changed has no bit of 6 set, 4 is OR-ed in if the item scope changed, else 2.
            val scopeChanged: Int = if ((changed and 6) == 0)
               changed or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2)
            else
               changed
            // Skip test: the position adds 32 or 16 as in branch 0, and the body is skipped only
            // if the result masked with 147 equals 146 while the composer is skipping. Example:
            // changed 128 with the scope and i unchanged gives 128 or 2 or 16 = 146, so it skips.
            if (((if ((changed and 48) == 0)
                     scopeChanged or (if ((composer as ComposerImpl).changed(i)) 32 else 16)
                  else
                     scopeChanged) and 147) != 146 || !(composer as ComposerImpl).skipping) {
               val txt = (this.first as List<*>)[i] as LoyaltyTransactions
               val composerImpl = composer as ComposerImpl
               // The two replace groups opened here are closed by the two end(false) calls below,
               // including when cell is null, so the group structure stays balanced.
               composerImpl.startReplaceGroup(-1773148944)
               val cell = (this.second as TransactionsTheme).cell
               composerImpl.startReplaceGroup(81349351)
               // Without a cell theme the transaction row renders nothing, although its groups are
               // still opened and closed.
               if (cell != null) {
                  AppUtils.LoyaltyTransactionCell(txt, cell, composerImpl, 72)
               }

               composerImpl.end(false)
               composerImpl.end(false)
            } else {
               composer.skipToGroupEnd()
            }

            return Unit
         }
         2 -> {
            val itemScope = p1 as LazyItemScope
            val i: Int = (p2 as Number).toInt()
            val composer: Composer = p3 as Composer
            val changed: Int = (p4 as Number).toInt()
            val scopeChanged: Int = if ((changed and 6) == 0)
               changed or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2)
            else
               changed
            if (((if ((changed and 48) == 0)
                     scopeChanged or (if ((composer as ComposerImpl).changed(i)) 32 else 16)
                  else
                     scopeChanged) and 147) != 146 || !(composer as ComposerImpl).skipping) {
               // first must be an ArrayList of raw tag strings; a plain List fails this cast.
               val rawTag = (this.first as ArrayList<*>)[i] as String
               val composerImpl = composer as ComposerImpl
               composerImpl.startReplaceGroup(780586978)
               // Tags are written as "key:value"
               val key: String = rawTag.substringBefore(":")
               // With "color:red", key is "color" and value is "red"; with "red", which has no
               // colon, both key and value become "red", because substringBefore and the
               // substringAfter fallback each return the whole string.
               val value: String = rawTag.substringAfter(":", rawTag)
               val carousel = this.second as VProductTagCarousel
               // When several carousel tags share a key, the first one wins; when none matches,
               // this item draws nothing.
               val dataTag = carousel.tags.firstOrNull { it.key == key }
               composerImpl.startReplaceGroup(25185743)
               if (dataTag != null) {
                  val imageUrl: String? = dataTag.image?.url
                  val tagTheme = carousel.tagTheme
                  val spacing = 8f
                  // An outer box with horizontal padding of spacing wraps the whole card.
                  val outerModifier = a_2.l(ModifierCompanion, spacing, 0.0f, 2)
                  val topStart = Alignments.topStart
                  val outerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                  val outerKeyHash = composerImpl.compoundKeyHash
                  val outerLocals = composerImpl.currentCompositionLocalMap
                  val outerMaterialized = ModifierResolver.materialize(outerModifier, composerImpl)
                  val nodeFactory = ComposeUiNodeCompanion.nodeFactory
                  // Each layout node follows the same order: start a reusable node, create it
                  // while inserting or reuse the existing one, then set the measure policy, the
                  // composition locals, the key hash and finally the materialized modifier.
                  composerImpl.startReusableNode()
                  if (composerImpl.inserting) {
                     composerImpl.createNode(nodeFactory)
                  } else {
                     composerImpl.useNode()
                  }

                  val measurePolicySetter = ComposeUiNodeCompanion.measurePolicySetter
                  p0.d_2.Z(outerPolicy, measurePolicySetter, composerImpl)
                  val localsSetter = ComposeUiNodeCompanion.localsSetter
                  p0.d_2.Z(outerLocals, localsSetter, composerImpl)
                  val keyHashSetter = ComposeUiNodeCompanion.keyHashSetter
                  // The compound key hash is written only on first insertion or when the
                  // remembered hash differs, so a recomposition with the same hash skips that
                  // write.
                  if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                     ComposeLayoutHelper.applyCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, keyHashSetter)
                  }

                  val modifierSetter = ComposeUiNodeCompanion.modifierSetter
                  p0.d_2.Z(outerMaterialized, modifierSetter, composerImpl)
                  val centerHorizontally = Alignments.centerHorizontally
                  val fillMaxSize = c_2.c
                  val top = Arrangements.top
                  // A top-arranged, horizontally centred column holds the image box above the
                  // labels.
                  val columnPolicy = BoxLayout.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48)
                  val columnKeyHash = composerImpl.compoundKeyHash
                  val columnLocals = composerImpl.currentCompositionLocalMap
                  val columnMaterialized = ModifierResolver.materialize(fillMaxSize, composerImpl)
                  composerImpl.startReusableNode()
                  if (composerImpl.inserting) {
                     composerImpl.createNode(nodeFactory)
                  } else {
                     composerImpl.useNode()
                  }

                  p0.d_2.Z(columnPolicy, measurePolicySetter, composerImpl)
                  p0.d_2.Z(columnLocals, localsSetter, composerImpl)
                  if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                     ComposeLayoutHelper.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, keyHashSetter)
                  }

                  p0.d_2.Z(columnMaterialized, modifierSetter, composerImpl)
                  val scope = RowScopeInstance
                  // The image box's weight is the theme's imageHeightRatio, defaulting to 1.0 when
                  // the tag theme or the ratio is missing, and its size is also constrained by
                  // spacing and 80.
                  val imageBoxModifier = c_2.m(
                     a_2.j(scope.a(ModifierCompanion, tagTheme?.imageHeightRatio ?: 1.0f, true), spacing), 80f
                  )
                  val imageBoxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                  val imageBoxKeyHash = composerImpl.compoundKeyHash
                  val imageBoxLocals = composerImpl.currentCompositionLocalMap
                  val imageBoxMaterialized = ModifierResolver.materialize(imageBoxModifier, composerImpl)
                  composerImpl.startReusableNode()
                  if (composerImpl.inserting) {
                     composerImpl.createNode(nodeFactory)
                  } else {
                     composerImpl.useNode()
                  }

                  p0.d_2.Z(imageBoxPolicy, measurePolicySetter, composerImpl)
                  p0.d_2.Z(imageBoxLocals, localsSetter, composerImpl)
                  if (composerImpl.inserting || composerImpl.rememberedValue() != imageBoxKeyHash) {
                     ComposeLayoutHelper.applyCompositeKeyHash(imageBoxKeyHash, composerImpl, imageBoxKeyHash, keyHashSetter)
                  }

                  p0.d_2.Z(imageBoxMaterialized, modifierSetter, composerImpl)
                  // imageUrl may be null when the matched tag has no image.
                  ImageComposables.RemoteImage(
                     fillMaxSize, imageUrl, null, false, Z0.i_2.b, false, null,
                     null, composerImpl, 24582, 236
                  )
                  // end(true) closes the image box node before the labels column opens as its
                  // sibling.
                  composerImpl.end(true)
                  // The labels column takes weight 1.0, so it shares the space with the image box
                  // according to the image ratio.
                  val labelsModifier = scope.a(ModifierCompanion, 1.0f, true)
                  val labelsPolicy = BoxLayout.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48)
                  val labelsKeyHash = composerImpl.compoundKeyHash
                  val labelsLocals = composerImpl.currentCompositionLocalMap
                  val labelsMaterialized = ModifierResolver.materialize(labelsModifier, composerImpl)
                  composerImpl.startReusableNode()
                  if (composerImpl.inserting) {
                     composerImpl.createNode(nodeFactory)
                  } else {
                     composerImpl.useNode()
                  }

                  p0.d_2.Z(labelsPolicy, measurePolicySetter, composerImpl)
                  p0.d_2.Z(labelsLocals, localsSetter, composerImpl)
                  if (composerImpl.inserting || composerImpl.rememberedValue() != labelsKeyHash) {
                     ComposeLayoutHelper.applyCompositeKeyHash(labelsKeyHash, composerImpl, labelsKeyHash, keyHashSetter)
                  }

                  p0.d_2.Z(labelsMaterialized, modifierSetter, composerImpl)
                  // The tag's key is shown with titleLabel and its value with valueLabel; a
                  // missing tag theme passes null for both.
                  UiHelpers.StyledTextField(
                     null, null, 0, 0, key, tagTheme?.titleLabel, null, null, null, null, false, 0, null, false, null,
                     composerImpl, 262144, 6, 31695
                  )
                  UiHelpers.StyledTextField(
                     null, null, 0, 0, value, tagTheme?.valueLabel, null, null, null, null, false, 0, null, false, null,
                     composerImpl, 262144, 6, 31695
                  )
                  // Closes the label column, the content column and the outer box
                  ComposeLayoutHelper.endNodes(composerImpl, true, true, true)
               }

               // These close the two replace groups opened before the tag lookup, whether or not a
               // tag matched.
               composerImpl.end(false)
               composerImpl.end(false)
            } else {
               composer.skipToGroupEnd()
            }

            return Unit
         }
         3 -> {
            val itemScope = p1 as LazyItemScope
            val i: Int = (p2 as Number).toInt()
            val composer: Composer = p3 as Composer
            val changed: Int = (p4 as Number).toInt()
            if (((if ((changed and 112) == 0)
                     changed or (if ((composer as ComposerImpl).changed(i)) 32 else 16)
                  else
                     changed) and 721) != 144 || !(composer as ComposerImpl).skipping) {
               // Each related-product button gets a lazy modifier bound to NoOpAction.
               val itemModifier = SdkHelpers.withLazyModifier(ModifierCompanion, NoOpAction)
               val uiProduct = this.first as ProductState
               val product = uiProduct.product
               // An absent product, an absent related-product list or a null title each give an
               // empty label.
               val name: String = product?.relatedProducts?.get(i)?.title ?: ""

               UiHelpers.StyledTextField(
                  itemModifier, null, 0, 0, name,
                  (this.second as VRelatedProductsSelector).buttonStyle, null, null, null, null, false, 0, null, false, null,
                  composer, 262144, 0, 32718
               )
            } else {
               composer.skipToGroupEnd()
            }

            return Unit
         }
         4 -> {
            val itemScope = p1 as LazyItemScope
            val i: Int = (p2 as Number).toInt()
            val composer: Composer = p3 as Composer
            val changed: Int = (p4 as Number).toInt()
            if (((if ((changed and 112) == 0)
                     changed or (if ((composer as ComposerImpl).changed(i)) 32 else 16)
                  else
                     changed) and 721) != 144 || !(composer as ComposerImpl).skipping) {
               // second holds the review response and first holds the card layout, which is the
               // reverse of most other branches.
               val review: JudgeMeReview = (this.second as JudgeMeResponse).reviews[i]
               SdkHelpers.ReviewCard(this.first as VReviewCards, review, composer, 72)
            } else {
               composer.skipToGroupEnd()
            }

            return Unit
         }
         5 -> {
            // This branch reads p4 but never uses it, has no skip test, and re-runs its lookup on
            // every composition.
            val contentScope = p1 as ContentScope
            val item = p2 as CartEntry
            val composer: Composer = p3 as Composer
            (p4 as Number).toInt()
            // Reading the State value during composition ties this content to changes in the entry
            // list.
            val entries = (this.second as StateValue<*>).value as List<*>
            // Last visible entry equal to the target
            val entry = entries.lastOrNull { item == it as CartEntry } as CartEntry?

            if (entry != null) {
               // The screen content for the matched entry is wrapped in a composable lambda with a
               // fixed key and passed on with that entry and the animated content scope.
               val content = ComposableLambdas.b(composer, -1425390790, ScreenLambda(20, entry, contentScope))
               // The first field supplies the saveable state holder, so the entry's screen keeps
               // its saved state under that holder.
               SharedUtilsKt.LocalOwnersProvider(entry, this.first as ScreenKeyProvider, content, composer, 456)
            }

            return Unit
         }
         6 -> {
            val itemScope = p1 as LazyItemScope
            val i: Int = (p2 as Number).toInt()
            val composer: Composer = p3 as Composer
            val changed: Int = (p4 as Number).toInt()
            // The test is written with a negated condition but gives the same 16 or 32 result as
            // in branch 0.
            if (((if ((changed and 112) == 0)
                     changed or (if (!(composer as ComposerImpl).changed(i)) 16 else 32)
                  else
                     changed) and 721) != 144 || !(composer as ComposerImpl).skipping) {
               // A plain top-start column holds the post followed by its caption.
               val columnPolicy = BoxLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
               val composerImpl = composer as ComposerImpl
               val keyHash = composerImpl.compoundKeyHash
               val locals = composerImpl.currentCompositionLocalMap
               val materialized = ModifierResolver.materialize(ModifierCompanion, composer)
               val nodeFactory = ComposeUiNodeCompanion.nodeFactory
               composerImpl.startReusableNode()
               if (composerImpl.inserting) {
                  composerImpl.createNode(nodeFactory)
               } else {
                  composerImpl.useNode()
               }

               p0.d_2.Z(columnPolicy, ComposeUiNodeCompanion.measurePolicySetter, composer)
               p0.d_2.Z(locals, ComposeUiNodeCompanion.localsSetter, composer)
               val keyHashSetter = ComposeUiNodeCompanion.keyHashSetter
               if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                  ComposeLayoutHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
               }

               p0.d_2.Z(materialized, ComposeUiNodeCompanion.modifierSetter, composer)
               val fragment = this.first as InstagramFeedFragment
               // requireContext throws if the fragment is not attached when this item composes.
               val context = fragment.requireContext()
               // A null source leaves the post null; the two ProductSelectHandler instances, one
               // with 0 and one with 1, share the fragment.
               val source = this.second as ProductSource?
               app.modules.ModuleScreens.renderShoppablePost(
                  context,
                  if (source != null) source.getItem(i) as ShoppableInstagramPost? else null,
                  ProductSelectHandler(fragment, 0), ProductSelectHandler(fragment, 1), composer, 72
               )
               val textModifier = a_2.k(c_2.c(ModifierCompanion, 1.0f), 16f, 8f)
               // The caption looks the item up again and falls back to an empty string for a null
               // source, a null item or a null title.
               val productName: String = (source?.getItem(i) as ShoppableInstagramPost?)?.title ?: ""
               // The caption style is fixed here, size 12 and colour #000000, rather than taken
               // from a theme.
               UiHelpers.LabelText(
                  textModifier, null, 0, 0, productName,
                  LabelTheme(textStyle = TextStyle(fontSize = 12, textColor = "#000000")),
                  null, null, null, null, 0, null,
                  false, composer, 262150, 0, 8142
               )
               // end(true) closes the column node opened above.
               composerImpl.end(true)
            } else {
               composer.skipToGroupEnd()
            }

            return Unit
         }
         7 -> {
            val constraintsScope = p1 as ConstraintsScope
            val labelTheme = p2 as LabelTheme
            val composer: Composer = p3 as Composer
            (p4 as Number).toInt()
            // Nothing is drawn unless first holds a non-null customer.
            if ((this.first as Customer?) != null) {
               val modifier = ModifierCompanion
               val txt: String? = labelTheme.text
               var text: String? = if (txt != null) {
                  // Every "%@" in the label text is replaced with the profile name, so "Hello %@"
                  // with the name "X" becomes "Hello X".
                  txt.replace("%@", (this.second as ProfileViewState).name)
               } else {
                  null
               }

               // A label theme with no text renders an empty string rather than being skipped.
               if (text == null) {
                  text = ""
               }

               UiHelpers.LabelText(
                  modifier, null, 0, 0, text, labelTheme,
                  null, null, null, null, 0, null,
                  false, composer, 262150, 0, 8142
               )
            }

            return Unit
         }
         else -> {
            val itemScope = p1 as LazyItemScope
            val index: Int = (p2 as Number).toInt()
            val composer: Composer = p3 as Composer
            val changed: Int = (p4 as Number).toInt()
            // The skip test matches branch 0; when the body runs it draws the string at this index
            // from first, using the theme held in second.
            if (((if ((changed and 112) == 0)
                     changed or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                  else
                     changed) and 721) != 144 || !(composer as ComposerImpl).skipping) {
               UiHelpers.LabelText(
                  null, null, 0, 1, (this.first as List<*>)[index] as String, (this.second as MetafieldTags).theme, null,
                  null, null, null, 0, null, false, composer, 265216, 0, 8135
               )
            } else {
               composer.skipToGroupEnd()
            }

            return Unit
         }
      }
   }
}
