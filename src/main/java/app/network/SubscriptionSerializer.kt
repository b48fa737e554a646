/*
 * Converts Subscription values to and from any kotlinx.serialization format, such as JSON, by
 * reading and writing 34 named, optional elements. The descriptor fixes each element's name and
 * index, and childSerializers, deserialize and serialize all address the same element by that
 * index, so the four lists must stay in the same order. Decoding collects each element into a
 * local variable, records which indexes were seen in two bit masks, and hands masks and values to
 * the Subscription constructor. Encoding writes an element only when it is non-null or the format
 * asks for defaults. Each direction opens a structure first and closes it last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network

import app.shared.ui.AppHelpers
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The opt-ins and the file-level suppression are needed because the descriptor class, the
 * primitive serializers and the empty serializer array are internal or experimental library APIs;
 * removing them stops the file from compiling.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SubscriptionSerializer : GeneratedSerializer<Subscription> {
  /**
   * The 34 passed here is the element count and must equal the number of addElement calls below.
   * Each element's index is its position in the list: the first call is index 0 and the last is
   * index 33.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.dorravex.network.Subscription", this, 34).apply {
        // isOptional = true on every element lets a decoder accept input where the key is missing.
        // Each missing key leaves its local variable in deserialize at null and its bit in the
        // masks unset.
        addElement("address_id", isOptional = true)
        addElement("analytics_data", isOptional = true)
        addElement("cancellation_reason", isOptional = true)
        addElement("cancellation_reason_comments", isOptional = true)
        addElement("cancelled_at", isOptional = true)
        addElement("charge_interval_frequency", isOptional = true)
        addElement("created_at", isOptional = true)
        addElement("customer_id", isOptional = true)
        addElement("email", isOptional = true)
        addElement("expire_after_specific_number_of_charges", isOptional = true)
        addElement("has_queued_charges", isOptional = true)
        addElement("id", isOptional = true)
        addElement("is_prepaid", isOptional = true)
        addElement("is_skippable", isOptional = true)
        addElement("is_swappable", isOptional = true)
        addElement("max_retries_reached", isOptional = true)
        addElement("next_charge_scheduled_at", isOptional = true)
        addElement("order_day_of_month", isOptional = true)
        addElement("order_day_of_week", isOptional = true)
        addElement("order_interval_frequency", isOptional = true)
        addElement("order_interval_unit", isOptional = true)
        addElement("presentment_currency", isOptional = true)
        addElement("price", isOptional = true)
        addElement("product_title", isOptional = true)
        // Index 24 is the only element whose serializer is not a library primitive. Both
        // deserialize and serialize fetch it from Subscription.childSerializers[24].
        addElement("properties", isOptional = true)
        addElement("quantity", isOptional = true)
        addElement("recharge_product_id", isOptional = true)
        addElement("shopify_product_id", isOptional = true)
        addElement("shopify_variant_id", isOptional = true)
        addElement("sku", isOptional = true)
        addElement("sku_override", isOptional = true)
        addElement("status", isOptional = true)
        addElement("updated_at", isOptional = true)
        // Adding, removing or reordering an element here shifts the indexes. The matching entry in
        // childSerializers, the branch in deserialize, the bit it sets and the block in serialize
        // must all move with it.
        addElement("variant_title", isOptional = true)
      }

  /**
   * Returns one serializer per element, in descriptor order. Entry n must describe the type of
   * element n: entry 0 is Int for address_id, entry 22 is Double for price, and entries 27 and 28
   * are Long. A new array is built on each call.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      AppHelpers.makeNullableSerializer(IntSerializer),
      AppHelpers.makeNullableSerializer(AnalyticsDataSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(IntSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(IntSerializer),
      AppHelpers.makeNullableSerializer(IntSerializer),
      AppHelpers.makeNullableSerializer(BooleanSerializer),
      AppHelpers.makeNullableSerializer(BooleanSerializer),
      AppHelpers.makeNullableSerializer(BooleanSerializer),
      AppHelpers.makeNullableSerializer(IntSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(DoubleSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(Subscription.childSerializers[24]),
      AppHelpers.makeNullableSerializer(IntSerializer),
      AppHelpers.makeNullableSerializer(IntSerializer),
      AppHelpers.makeNullableSerializer(LongSerializer),
      AppHelpers.makeNullableSerializer(LongSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(BooleanSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
      AppHelpers.makeNullableSerializer(StringSerializer),
  )

  /**
   * The suppression covers the unchecked cast of childSerializers[24] to a list-of-maps serializer
   * in the index 24 branch.
   */
  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): Subscription {
    // Every element read must go through this composite decoder. The structure it opens is closed
    // by endStructure once the loop ends.
    val decoder_ = decoder.beginStructure(descriptor)
    // The array is read once into a local so the index 24 branch does not have to go back to
    // Subscription on each pass.
    val childSerializers = Subscription.childSerializers
    // Every local starts at null. An element that never appears in the input reaches the
    // constructor as null.
    var addressId: Int? = null
    var analyticsData: AnalyticsData? = null
    var cancellationReason: String? = null
    var cancellationReasonComments: String? = null
    var cancelledAt: String? = null
    var chargeIntervalFrequency: String? = null
    var createdAt: String? = null
    var customerId: Int? = null
    var email: String? = null
    var expireAfterSpecificNumberOfCharges: String? = null
    var hasQueuedCharges: Int? = null
    var id: Int? = null
    var isPrepaid: Boolean? = null
    var isSkippable: Boolean? = null
    var isSwappable: Boolean? = null
    var maxRetriesReached: Int? = null
    var nextChargeScheduledAt: String? = null
    var orderDayOfMonth: String? = null
    var orderDayOfWeek: String? = null
    var orderIntervalFrequency: String? = null
    var orderIntervalUnit: String? = null
    var presentmentCurrency: String? = null
    var price: Double? = null
    var productTitle: String? = null
    var properties: List<Map<String, Any>>? = null
    var quantity: Int? = null
    var rechargeProductId: Int? = null
    var shopifyProductId: Long? = null
    var shopifyVariantId: Long? = null
    var sku: String? = null
    var skuOverride: Boolean? = null
    var status: String? = null
    var updatedAt: String? = null
    var variantTitle: String? = null
    // One bit per element read: elements 0-31 in bitMask0, 32-33 in bitMask1
    var bitMask0 = 0
    var bitMask1 = 0
    // The loop keeps asking the decoder for the next element index until it reports that the
    // structure is finished. Elements can arrive in any order and any subset.
    var readingElements = true
    while (readingElements) {
      // The decoder returns the descriptor index of the next key it reads, or -1 once the
      // structure is exhausted.
      when (val elementIndex: Int = decoder_.decodeElementIndex(descriptor)) {
        -1 -> {
          readingElements = false
        }
        0 -> {
          // The current value of the variable is passed as the previous value. If a key appears
          // twice, it is decoded again and the result is stored, while its bit simply stays set.
          addressId = decoder_.decodeNullableSerializableElement(
            descriptor,
            0,
            IntSerializer,
            addressId
          )
          // 1 is bit 0, which marks element 0. Each later branch ORs in 1 shl index, so branch 5
          // adds 32 and branch 20 adds 1048576.
          bitMask0 = bitMask0 or 1
        }
        1 -> {
          analyticsData = decoder_.decodeNullableSerializableElement(
            descriptor,
            1,
            AnalyticsDataSerializer,
            analyticsData
          )
          bitMask0 = bitMask0 or 2
        }
        2 -> {
          cancellationReason = decoder_.decodeNullableSerializableElement(
            descriptor,
            2,
            StringSerializer,
            cancellationReason
          )
          bitMask0 = bitMask0 or 4
        }
        3 -> {
          cancellationReasonComments = decoder_.decodeNullableSerializableElement(
            descriptor,
            3,
            StringSerializer,
            cancellationReasonComments
          )
          bitMask0 = bitMask0 or 8
        }
        4 -> {
          cancelledAt = decoder_.decodeNullableSerializableElement(
            descriptor,
            4,
            StringSerializer,
            cancelledAt
          )
          bitMask0 = bitMask0 or 16
        }
        5 -> {
          chargeIntervalFrequency = decoder_.decodeNullableSerializableElement(
            descriptor,
            5,
            StringSerializer,
            chargeIntervalFrequency
          )
          bitMask0 = bitMask0 or 32
        }
        6 -> {
          createdAt = decoder_.decodeNullableSerializableElement(
            descriptor,
            6,
            StringSerializer,
            createdAt
          )
          bitMask0 = bitMask0 or 64
        }
        7 -> {
          customerId = decoder_.decodeNullableSerializableElement(
            descriptor,
            7,
            IntSerializer,
            customerId
          )
          bitMask0 = bitMask0 or 128
        }
        8 -> {
          email = decoder_.decodeNullableSerializableElement(
            descriptor,
            8,
            StringSerializer,
            email
          )
          bitMask0 = bitMask0 or 256
        }
        9 -> {
          expireAfterSpecificNumberOfCharges = decoder_.decodeNullableSerializableElement(
            descriptor,
            9,
            StringSerializer,
            expireAfterSpecificNumberOfCharges
          )
          bitMask0 = bitMask0 or 512
        }
        10 -> {
          hasQueuedCharges = decoder_.decodeNullableSerializableElement(
            descriptor,
            10,
            IntSerializer,
            hasQueuedCharges
          )
          bitMask0 = bitMask0 or 1024
        }
        11 -> {
          id = decoder_.decodeNullableSerializableElement(
            descriptor,
            11,
            IntSerializer,
            id
          )
          bitMask0 = bitMask0 or 2048
        }
        12 -> {
          isPrepaid = decoder_.decodeNullableSerializableElement(
            descriptor,
            12,
            BooleanSerializer,
            isPrepaid
          )
          bitMask0 = bitMask0 or 4096
        }
        13 -> {
          isSkippable = decoder_.decodeNullableSerializableElement(
            descriptor,
            13,
            BooleanSerializer,
            isSkippable
          )
          bitMask0 = bitMask0 or 8192
        }
        14 -> {
          isSwappable = decoder_.decodeNullableSerializableElement(
            descriptor,
            14,
            BooleanSerializer,
            isSwappable
          )
          bitMask0 = bitMask0 or 16384
        }
        15 -> {
          maxRetriesReached = decoder_.decodeNullableSerializableElement(
            descriptor,
            15,
            IntSerializer,
            maxRetriesReached
          )
          bitMask0 = bitMask0 or 32768
        }
        16 -> {
          nextChargeScheduledAt = decoder_.decodeNullableSerializableElement(
            descriptor,
            16,
            StringSerializer,
            nextChargeScheduledAt
          )
          bitMask0 = bitMask0 or 65536
        }
        17 -> {
          orderDayOfMonth = decoder_.decodeNullableSerializableElement(
            descriptor,
            17,
            StringSerializer,
            orderDayOfMonth
          )
          bitMask0 = bitMask0 or 131072
        }
        18 -> {
          orderDayOfWeek = decoder_.decodeNullableSerializableElement(
            descriptor,
            18,
            StringSerializer,
            orderDayOfWeek
          )
          bitMask0 = bitMask0 or 262144
        }
        19 -> {
          orderIntervalFrequency = decoder_.decodeNullableSerializableElement(
            descriptor,
            19,
            StringSerializer,
            orderIntervalFrequency
          )
          bitMask0 = bitMask0 or 524288
        }
        20 -> {
          orderIntervalUnit = decoder_.decodeNullableSerializableElement(
            descriptor,
            20,
            StringSerializer,
            orderIntervalUnit
          )
          bitMask0 = bitMask0 or 1048576
        }
        21 -> {
          presentmentCurrency = decoder_.decodeNullableSerializableElement(
            descriptor,
            21,
            StringSerializer,
            presentmentCurrency
          )
          bitMask0 = bitMask0 or 2097152
        }
        22 -> {
          price = decoder_.decodeNullableSerializableElement(
            descriptor,
            22,
            DoubleSerializer,
            price
          )
          bitMask0 = bitMask0 or 4194304
        }
        23 -> {
          productTitle = decoder_.decodeNullableSerializableElement(
            descriptor,
            23,
            StringSerializer,
            productTitle
          )
          bitMask0 = bitMask0 or 8388608
        }
        24 -> {
          properties = decoder_.decodeNullableSerializableElement(
            descriptor,
            24,
            childSerializers[24] as KSerializer<List<Map<String, Any>>>,
            properties
          )
          // 16777216 is 1 shl 24, the bit that marks the properties element.
          bitMask0 = bitMask0 or 16777216
        }
        25 -> {
          quantity = decoder_.decodeNullableSerializableElement(
            descriptor,
            25,
            IntSerializer,
            quantity
          )
          bitMask0 = bitMask0 or 33554432
        }
        26 -> {
          rechargeProductId = decoder_.decodeNullableSerializableElement(
            descriptor,
            26,
            IntSerializer,
            rechargeProductId
          )
          bitMask0 = bitMask0 or 67108864
        }
        27 -> {
          shopifyProductId = decoder_.decodeNullableSerializableElement(
            descriptor,
            27,
            LongSerializer,
            shopifyProductId
          )
          bitMask0 = bitMask0 or 134217728
        }
        28 -> {
          shopifyVariantId = decoder_.decodeNullableSerializableElement(
            descriptor,
            28,
            LongSerializer,
            shopifyVariantId
          )
          bitMask0 = bitMask0 or 268435456
        }
        29 -> {
          sku = decoder_.decodeNullableSerializableElement(
            descriptor,
            29,
            StringSerializer,
            sku
          )
          bitMask0 = bitMask0 or 536870912
        }
        30 -> {
          skuOverride = decoder_.decodeNullableSerializableElement(
            descriptor,
            30,
            BooleanSerializer,
            skuOverride
          )
          bitMask0 = bitMask0 or 1073741824
        }
        31 -> {
          status = decoder_.decodeNullableSerializableElement(
            descriptor,
            31,
            StringSerializer,
            status
          )
          // Element 31 uses the top bit, and 1 shl 31 equals Int.MIN_VALUE. Setting it makes
          // bitMask0 negative, so test this bit with a mask rather than with a comparison against
          // zero.
          bitMask0 = bitMask0 or Int.MIN_VALUE
        }
        32 -> {
          updatedAt = decoder_.decodeNullableSerializableElement(
            descriptor,
            32,
            StringSerializer,
            updatedAt
          )
          // The first int is full after index 31, so element 32 starts bitMask1 at bit 0, and
          // element 33 below uses bit 1 (value 2).
          bitMask1 = bitMask1 or 1
        }
        33 -> {
          variantTitle = decoder_.decodeNullableSerializableElement(
            descriptor,
            33,
            StringSerializer,
            variantTitle
          )
          bitMask1 = bitMask1 or 2
        }
        else -> {
          // Any index outside 0..33 throws UnknownFieldException carrying that index, and decoding
          // stops.
          throw UnknownFieldException(elementIndex)
        }
      }
    }
    // The structure is closed only after the decoder has reported the end. Skipping this call can
    // leave the enclosing decoder out of step with the input.
    decoder_.endStructure(descriptor)
    // The two masks come first, then the 34 values in descriptor order. A value swapped with
    // another of the same type would still compile, so this argument order must be checked by hand
    // against the descriptor.
    return Subscription(
      bitMask0,
      bitMask1,
      addressId,
      analyticsData,
      cancellationReason,
      cancellationReasonComments,
      cancelledAt,
      chargeIntervalFrequency,
      createdAt,
      customerId,
      email,
      expireAfterSpecificNumberOfCharges,
      hasQueuedCharges,
      id,
      isPrepaid,
      isSkippable,
      isSwappable,
      maxRetriesReached,
      nextChargeScheduledAt,
      orderDayOfMonth,
      orderDayOfWeek,
      orderIntervalFrequency,
      orderIntervalUnit,
      presentmentCurrency,
      price,
      productTitle,
      properties,
      quantity,
      rechargeProductId,
      shopifyProductId,
      shopifyVariantId,
      sku,
      skuOverride,
      status,
      updatedAt,
      variantTitle,
    )
  }

  /**
   * The suppression covers the cast of Subscription.childSerializers[24] to KSerializer<Any> in
   * the properties block.
   */
  @Suppress("UNCHECKED_CAST")
  override fun serialize(
    encoder: Encoder,
    value: Subscription,
  ): Unit {
    // Every element is written through this composite encoder, between this call and endStructure
    // at the end of the method.
    val encoder_ = encoder.beginStructure(descriptor)
    // An element is written when it is non-null, or when the encoder's shouldEncodeElementDefault
    // returns true for it. With defaults off and only id = 5 set, only element 11 is written and
    // every other key is left out of the output.
    if (encoder_.shouldEncodeElementDefault(descriptor, 0) || value.address_id != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        0,
        IntSerializer,
        value.address_id
      )
    }
    // Element 1 is written with AnalyticsDataSerializer, the same serializer that deserialize uses
    // for index 1, so a written value reads back as an AnalyticsData.
    if (encoder_.shouldEncodeElementDefault(descriptor, 1) || value.analytics_data != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        1,
        AnalyticsDataSerializer,
        value.analytics_data
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 2) || value.cancellation_reason != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        2,
        StringSerializer,
        value.cancellation_reason
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 3) || value.cancellation_reason_comments != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        3,
        StringSerializer,
        value.cancellation_reason_comments
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 4) || value.cancelled_at != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        4,
        StringSerializer,
        value.cancelled_at
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 5) || value.charge_interval_frequency != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        5,
        StringSerializer,
        value.charge_interval_frequency
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 6) || value.created_at != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        6,
        StringSerializer,
        value.created_at
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 7) || value.customer_id != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        7,
        IntSerializer,
        value.customer_id
      )
    }
    // Null elements are not written as explicit nulls unless defaults are being encoded. On
    // reading, the missing key produces the same null.
    if (encoder_.shouldEncodeElementDefault(descriptor, 8) || value.email != null) {
      encoder_.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.email)
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 9) || value.expire_after_specific_number_of_charges != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        9,
        StringSerializer,
        value.expire_after_specific_number_of_charges
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 10) || value.has_queued_charges != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        10,
        IntSerializer,
        value.has_queued_charges
      )
    }
    // The same index, 11, is used here, in the descriptor, and in the deserialize branch that sets
    // bit 2048.
    if (encoder_.shouldEncodeElementDefault(descriptor, 11) || value.id != null) {
      encoder_.encodeNullableSerializableElement(descriptor, 11, IntSerializer, value.id)
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 12) || value.is_prepaid != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        12,
        BooleanSerializer,
        value.is_prepaid
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 13) || value.is_skippable != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        13,
        BooleanSerializer,
        value.is_skippable
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 14) || value.is_swappable != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        14,
        BooleanSerializer,
        value.is_swappable
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 15) || value.max_retries_reached != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        15,
        IntSerializer,
        value.max_retries_reached
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 16) || value.next_charge_scheduled_at != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        16,
        StringSerializer,
        value.next_charge_scheduled_at
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 17) || value.order_day_of_month != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        17,
        StringSerializer,
        value.order_day_of_month
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 18) || value.order_day_of_week != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        18,
        StringSerializer,
        value.order_day_of_week
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 19) || value.order_interval_frequency != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        19,
        StringSerializer,
        value.order_interval_frequency
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 20) || value.order_interval_unit != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        20,
        StringSerializer,
        value.order_interval_unit
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 21) || value.presentment_currency != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        21,
        StringSerializer,
        value.presentment_currency
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 22) || value.price != null) {
      // price uses DoubleSerializer here and in deserialize. Changing its type means changing both
      // places and entry 22 of childSerializers.
      encoder_.encodeNullableSerializableElement(descriptor, 22, DoubleSerializer, value.price)
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 23) || value.product_title != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        23,
        StringSerializer,
        value.product_title
      )
    }
    // properties is written with the serializer that deserialize uses for index 24, so the written
    // form reads back into the same list-of-maps type.
    if (encoder_.shouldEncodeElementDefault(descriptor, 24) || value.properties != null) {
      // The cast to KSerializer<Any> only lets the value be passed to the call. Entry 24 must
      // still accept a List of Map<String, Any>, or encoding fails at run time.
      encoder_.encodeNullableSerializableElement(
        descriptor,
        24,
        Subscription.childSerializers[24] as KSerializer<Any>,
        value.properties
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 25) || value.quantity != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        25,
        IntSerializer,
        value.quantity
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 26) || value.recharge_product_id != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        26,
        IntSerializer,
        value.recharge_product_id
      )
    }
    // Elements 27 and 28 use LongSerializer, matching their Long locals in deserialize. Reading
    // them with IntSerializer instead would fail on values that do not fit in an Int.
    if (encoder_.shouldEncodeElementDefault(descriptor, 27) || value.shopify_product_id != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        27,
        LongSerializer,
        value.shopify_product_id
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 28) || value.shopify_variant_id != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        28,
        LongSerializer,
        value.shopify_variant_id
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 29) || value.sku != null) {
      encoder_.encodeNullableSerializableElement(descriptor, 29, StringSerializer, value.sku)
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 30) || value.sku_override != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        30,
        BooleanSerializer,
        value.sku_override
      )
    }
    // Element 31 is the last one written in bit range 0..31. The two blocks below correspond to
    // the elements tracked in bitMask1 while decoding.
    if (encoder_.shouldEncodeElementDefault(descriptor, 31) || value.status != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        31,
        StringSerializer,
        value.status
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 32) || value.updated_at != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        32,
        StringSerializer,
        value.updated_at
      )
    }
    if (encoder_.shouldEncodeElementDefault(descriptor, 33) || value.variant_title != null) {
      encoder_.encodeNullableSerializableElement(
        descriptor,
        33,
        StringSerializer,
        value.variant_title
      )
    }
    // Closing the structure completes the written object. It must run after the last element is
    // written.
    encoder_.endStructure(descriptor)
  }

  /**
   * Subscription has no type parameters, so an empty array is returned.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
