/*
 * Turns a Gson JsonObject from a GraphQL response into a node whose inherited fields map holds
 * converted Java values, choosing the expected object shape from an int selector given to the
 * constructor. Each shape loops over the object's entries, matches the normalized key, converts
 * the value into a string, int, boolean, GraphId, enum, parsed date or nested node, and stores it
 * under the raw key; a key the shape does not list throws SdkException. Nested objects are handed
 * to new GraphNode, TypedNode, PagedNode, ContentNode and similar nodes with their own selectors,
 * so shapes recurse into one another. Nine shapes live in private readers that the selector switch
 * and the typed-tag constructors share. The empty constructor makes holder nodes that the readers
 * fill for connections, edges and other inline objects.
 */
package app.ui.filter;

import app.errors.SdkException;
import app.locale.CountryLookup;
import app.locale.CurrencyCode;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Map;
import json.GraphId;
import json.GraphQLNode;

/**
 * A final GraphQLNode subclass in which each instance holds one parsed object. The shape is fixed
 * during construction: the private readers are only called from constructors, and holder instances
 * made with the empty constructor are filled by the enclosing parse through fields.put. Because
 * every shape throws on an unlisted key, a GraphNode exists only if every key of its object, and
 * of each nested object it parsed, was accepted.
 */
public final class GraphNode
    extends GraphQLNode
    implements OrderFields, ProductFields, CustomerFields, ResourceFields, MoneyFields {
    // The selector decides which GraphQL object type the JSON is read as.
    public GraphNode(JsonObject json, int order) throws SdkException {
        switch (order) {
            // The delegating cases use the same readers as the typed-tag constructors further
            // down. Changing one of those readers changes both the int-selector path and the
            // matching typed constructor.
            case 5: {
                readMetafieldOwner(json);
                return;
            }
            case 8: {
                readMediaImage(json);
                return;
            }
            case 9: {
                readPresentation(json);
                return;
            }
            case 10: {
                readMenu(json);
                return;
            }
            case 11: {
                readMenuItem(json);
                return;
            }
            case 12: {
                readMetafield(json);
                return;
            }
            case 14: {
                readReferenceConnection(json);
                return;
            }
            case 17: {
                readMetaobject(json);
                return;
            }
            // Selector 20 reads one metaobject field entry: key, type, value, a single reference
            // and a references connection. readMetaobject builds these for its fields list and its
            // single field, and also for the seo description and title. In this shape a JsonNull
            // value is stored as an explicit null, so the key is still present in the map.
            case 20: {
                for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
                    final String name = field.getKey();
                    // The switch matches on what normalizeKey returns, but each entry is stored
                    // under the raw name from the JSON. The map key a caller looks up is therefore
                    // the key exactly as it appeared in the response. The same pattern repeats in
                    // every loop in this class.
                    switch (normalizeKey(name)) {
                        case "__typename": {
                            fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        // The single reference has no fixed target type. The raw object is passed
                        // to UnknownNode.wrap instead of a selector-driven node. JsonNull becomes
                        // a null entry rather than a missing key.
                        case "reference": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    UnknownNode.wrap(readObject(name, field.getValue())));
                            continue;
                        }
                        case "key": {
                            fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "type": {
                            fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "value": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        // references reuses the connection shape of selector 14,
                        // readReferenceConnection. Its edges and nodes are also passed through
                        // UnknownNode.wrap.
                        case "references": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    new GraphNode(readObject(name, field.getValue()), 14));
                            continue;
                        }
                        // An unlisted key aborts construction. SdkException receives this partly
                        // filled node together with the offending key and its raw value. Entries
                        // parsed before that key are never seen by a caller, because the
                        // constructor does not complete.
                        default: {
                            throw new SdkException(this, name, field.getValue());
                        }
                    }
                }
                return;
            }
            case 22: {
                readVideo(json);
                return;
            }
            // Selector 24 reads an object with amount and currencyCode. Most price-like fields
            // below parse into this shape, as do the line-item prices in selector 28. amount is
            // read with readString rather than a numeric reader, so it stays in the form
            // readString gives it.
            case 24: {
                for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
                    final String name = field.getKey();
                    switch (normalizeKey(name)) {
                        case "__typename": {
                            fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "amount": {
                            fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        // Unlike the enum ternary chains further down, this conversion has no
                        // UNKNOWN_VALUE fallback. An unrecognised code is handled however
                        // CurrencyCode.valueOf handles it.
                        case "currencyCode": {
                            fields.put(
                                name,
                                CurrencyCode.valueOf(
                                    readString(name, field.getValue())));
                            continue;
                        }
                        default: {
                            throw new SdkException(this, name, field.getValue());
                        }
                    }
                }
                return;
            }
            // Selector 25 is the shape used when a metafield's parentResource has __typename
            // "Order". It combines scalar fields, enum fields with unknown fallbacks, nested
            // amount/currency objects, and two inline connections: lineItems and, inside
            // successfulFulfillments, fulfillmentLineItems.
            case 25: {
                for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
                    final String name = field.getKey();
                    switch (normalizeKey(name)) {
                        case "lineItems": {
                            // lineItems is required to be an object; it has no JsonNull test, so
                            // its value goes straight to readObject. The connection is parsed
                            // inline into a holder rather than through a selector.
                            final JsonObject connectionJson = readObject(name, field.getValue());
                            // The holder is a plain GraphNode with no shape of its own. Its
                            // entries are written here one key at a time, which is why the empty
                            // constructor exists. Reads go through connection's own helpers, so an
                            // exception raised inside names the holder and not the order node.
                            final GraphQLNode connection = new GraphNode();
                            for (final Map.Entry<String, JsonElement> connectionField :
                                connectionJson.entrySet()) {
                                final String connectionKey = connectionField.getKey();
                                switch (normalizeKey(connectionKey)) {
                                    case "__typename": {
                                        connection.fields.put(
                                            connectionKey,
                                            connection.readString(connectionKey, connectionField.getValue()));
                                        continue;
                                    }
                                    case "edges": {
                                        // Each edge becomes a PagedNode holder filled key by key
                                        // with __typename, cursor and node. The list is built
                                        // fresh and stored once the array is exhausted, so an
                                        // empty JSON array yields an empty list rather than null.
                                        final ArrayList<GraphQLNode> edges = new ArrayList<GraphQLNode>();
                                        for (final JsonElement element :
                                            connection.readArray(connectionKey, connectionField.getValue())) {
                                            final JsonObject edgeJson = connection.readObject(connectionKey, element);
                                            final GraphQLNode edge = new PagedNode();
                                            for (final Map.Entry<String, JsonElement> edgeField :
                                                edgeJson.entrySet()) {
                                                final String edgeKey = edgeField.getKey();
                                                switch (normalizeKey(edgeKey)) {
                                                    case "__typename": {
                                                        edge.fields.put(
                                                            edgeKey,
                                                            edge.readString(edgeKey, edgeField.getValue()));
                                                        continue;
                                                    }
                                                    case "cursor": {
                                                        edge.fields.put(
                                                            edgeKey,
                                                            edge.readString(edgeKey, edgeField.getValue()));
                                                        continue;
                                                    }
                                                    // Each edge's node is parsed with selector 28, the
                                                    // line-item shape defined below. This is how an
                                                    // order reaches its line items.
                                                    case "node": {
                                                        edge.fields.put(
                                                            edgeKey,
                                                            new GraphNode(
                                                                edge.readObject(edgeKey, edgeField.getValue()),
                                                                28));
                                                        continue;
                                                    }
                                                    default: {
                                                        throw new SdkException(edge, edgeKey, edgeField.getValue());
                                                    }
                                                }
                                            }
                                            // The edge is appended only after all its keys passed.
                                            // A bad key inside an edge throws before anything
                                            // partial is added.
                                            edges.add(edge);
                                        }
                                        connection.fields.put(connectionKey, edges);
                                        continue;
                                    }
                                    // nodes carries the same line-item objects without the cursor
                                    // wrapper and uses selector 28 directly. If a response
                                    // contains both edges and nodes, each is stored under its own
                                    // key and neither replaces the other.
                                    case "nodes": {
                                        final ArrayList<GraphNode> nodes = new ArrayList<GraphNode>();
                                        for (final JsonElement element :
                                            connection.readArray(connectionKey, connectionField.getValue())) {
                                            nodes.add(
                                                new GraphNode(
                                                    connection.readObject(connectionKey, element),
                                                    28));
                                        }
                                        connection.fields.put(connectionKey, nodes);
                                        continue;
                                    }
                                    // pageInfo is delegated to PagedNode with its own selector, as
                                    // in the other connections in this class.
                                    case "pageInfo": {
                                        connection.fields.put(
                                            connectionKey,
                                            new PagedNode(
                                                connection.readObject(connectionKey, connectionField.getValue()),
                                                4));
                                        continue;
                                    }
                                    // The exception names the connection holder, not the order.
                                    // The error therefore points at the nested object where the
                                    // unexpected key sits.
                                    default: {
                                        throw new SdkException(connection, connectionKey, connectionField.getValue());
                                    }
                                }
                            }
                            // The holder is stored under lineItems only after every connection key
                            // is parsed. A failure leaves no half-built connection on the order.
                            fields.put(name, connection);
                            continue;
                        }
                        // Duties, tax and subtotal fields test for JsonNull first and store an
                        // explicit null. Otherwise they parse the object with selector 24, giving
                        // an amount plus currencyCode node.
                        case "currentTotalDuties": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        case "__typename": {
                            fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "statusUrl": {
                            fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "customerUrl": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        // Prices such as this one have no JsonNull test, so their value goes
                        // directly to readObject. They still use the selector-24 amount/currency
                        // shape.
                        case "currentTotalPrice": {
                            fields.put(
                                name,
                                new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        case "totalRefundedV2": {
                            fields.put(
                                name,
                                new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        // financialStatus keeps a JsonNull as null. The value == null test covers
                        // a null returned by readString, which is a separate case from the
                        // JsonNull check above.
                        case "financialStatus": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else {
                                final String value = readString(name, field.getValue());
                                // The string is compared exactly against seven constants, and
                                // anything else becomes UNKNOWN_VALUE instead of failing the
                                // parse. Example: "PARTIALLY_PAID" maps to PARTIALLY_PAID.
                                // "partially_paid" maps to UNKNOWN_VALUE because String.equals is
                                // case-sensitive. A status the server adds later also parses, as
                                // UNKNOWN_VALUE.
                                fields.put(
                                    name,
                                    value == null
                                        ? null
                                        : value
                                            .equals("VOIDED")
                                            ? FinancialStatus.VOIDED
                                            : value
                                                .equals("AUTHORIZED")
                                            ? FinancialStatus.AUTHORIZED
                                            : value
                                                .equals("PARTIALLY_PAID")
                                            ? FinancialStatus.PARTIALLY_PAID
                                            : value
                                                .equals("PAID")
                                            ? FinancialStatus.PAID
                                            : value
                                                .equals("PENDING")
                                            ? FinancialStatus.PENDING
                                            : value
                                                .equals("REFUNDED")
                                            ? FinancialStatus.REFUNDED
                                            : value
                                                .equals("PARTIALLY_REFUNDED")
                                            ? FinancialStatus.PARTIALLY_REFUNDED
                                            : FinancialStatus.UNKNOWN_VALUE);
                            }
                            continue;
                        }
                        case "fulfillmentStatus": {
                            // The value is read straight from the field and mapped through nine
                            // exact comparisons. Because equals compares whole strings, the order
                            // of the tests does not matter. For example, "FULFILLED" matches only
                            // FULFILLED, not PARTIALLY_FULFILLED or UNFULFILLED. Any other text,
                            // including a different letter case, maps to
                            // FulfillmentStatus.UNKNOWN_VALUE.
                            final String value = readString(name, field.getValue());
                            fields.put(
                                name,
                                value == null
                                    ? null
                                    : value
                                        .equals("SCHEDULED")
                                        ? FulfillmentStatus.SCHEDULED
                                        : value
                                            .equals("PARTIALLY_FULFILLED")
                                        ? FulfillmentStatus
                                            .PARTIALLY_FULFILLED
                                        : value
                                            .equals("IN_PROGRESS")
                                        ? FulfillmentStatus.IN_PROGRESS
                                        : value
                                            .equals("ON_HOLD")
                                        ? FulfillmentStatus.ON_HOLD
                                        : value
                                            .equals("OPEN")
                                        ? FulfillmentStatus.OPEN
                                        : value
                                            .equals("PENDING_FULFILLMENT")
                                        ? FulfillmentStatus
                                            .PENDING_FULFILLMENT
                                        : value
                                            .equals("UNFULFILLED")
                                        ? FulfillmentStatus.UNFULFILLED
                                        : value
                                            .equals("RESTOCKED")
                                        ? FulfillmentStatus.RESTOCKED
                                        : value
                                            .equals("FULFILLED")
                                        ? FulfillmentStatus.FULFILLED
                                        : FulfillmentStatus
                                            .UNKNOWN_VALUE);
                            continue;
                        }
                        case "originalTotalPrice": {
                            fields.put(
                                name,
                                new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        // metafield is parsed with selector 12, readMetafield. That metafield's
                        // parentResource can itself be an Order, so this shape and selector 25 can
                        // nest in each other as deep as the JSON does.
                        case "metafield": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    new GraphNode(readObject(name, field.getValue()), 12));
                            continue;
                        }
                        // canceledAt is optional and keeps JsonNull as null. A present value is
                        // read as a string and passed to DateParser.parse, so the map holds
                        // whatever that parser returns.
                        case "canceledAt": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    DateParser.parse(
                                        readString(name, field.getValue())));
                            continue;
                        }
                        case "currencyCode": {
                            fields.put(
                                name,
                                CurrencyCode.valueOf(
                                    readString(name, field.getValue())));
                            continue;
                        }
                        // processedAt has no JsonNull test; its string goes straight to
                        // DateParser.parse.
                        case "processedAt": {
                            fields.put(
                                name,
                                DateParser.parse(
                                    readString(name, field.getValue())));
                            continue;
                        }
                        case "phone": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "totalTax": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        case "originalTotalDuties": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        // Each allocation element becomes a TypedNode built with its own selector.
                        // An empty array stores an empty list, and the list keeps the JSON order
                        // because elements are appended as the array is iterated.
                        case "shippingDiscountAllocations": {
                            final ArrayList<TypedNode> value = new ArrayList<TypedNode>();
                            for (final JsonElement element : readArray(name, field.getValue())) {
                                value.add(new TypedNode(readObject(name, element), 8));
                            }
                            fields.put(name, value);
                            continue;
                        }
                        // Addresses use selector 1, which has no case in the switch. They are read
                        // by the default branch at the end of the constructor, and shippingAddress
                        // below takes the same route.
                        case "billingAddress": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    new GraphNode(readObject(name, field.getValue()), 1));
                            continue;
                        }
                        case "totalPriceV2": {
                            fields.put(
                                name,
                                new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        case "totalRefunded": {
                            fields.put(
                                name,
                                new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        case "totalShippingPrice": {
                            fields.put(
                                name,
                                new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        // edited is read with readBoolean. There is no JsonNull test, so a null
                        // value is handled by that helper.
                        case "edited": {
                            fields.put(name, readBoolean(name, field.getValue()));
                            continue;
                        }
                        // Ids are wrapped in GraphId from their string form. id has no JsonNull
                        // test here, so it is expected on every order object that includes it.
                        case "id": {
                            fields.put(
                                name,
                                new GraphId(
                                    readString(name, field.getValue())));
                            continue;
                        }
                        case "currentTotalTax": {
                            fields.put(
                                name,
                                new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        case "name": {
                            fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "email": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "customerLocale": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        // Each custom attribute becomes a ContentNode built with its own selector.
                        // Selector 28 reads the same key the same way, so order-level and
                        // line-level attributes share one representation.
                        case "customAttributes": {
                            final ArrayList<ContentNode> value = new ArrayList<ContentNode>();
                            for (final JsonElement element : readArray(name, field.getValue())) {
                                value.add(new ContentNode(readObject(name, element), 6));
                            }
                            fields.put(name, value);
                            continue;
                        }
                        // cancelReason keeps JsonNull as null. Otherwise it maps six exact strings
                        // to CancelReason constants and anything else to
                        // CancelReason.UNKNOWN_VALUE. Example: "FRAUD" maps to FRAUD, and "Fraud"
                        // maps to UNKNOWN_VALUE.
                        case "cancelReason": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else {
                                final String value = readString(name, field.getValue());
                                fields.put(
                                    name,
                                    value == null
                                        ? null
                                        : value
                                            .equals("FRAUD")
                                            ? CancelReason.FRAUD
                                            : value
                                                .equals("OTHER")
                                            ? CancelReason.OTHER
                                            : value
                                                .equals("STAFF")
                                            ? CancelReason.STAFF
                                            : value
                                                .equals("INVENTORY")
                                            ? CancelReason.INVENTORY
                                            : value
                                                .equals("DECLINED")
                                            ? CancelReason.DECLINED
                                            : value
                                                .equals("CUSTOMER")
                                            ? CancelReason.CUSTOMER
                                            : CancelReason.UNKNOWN_VALUE);
                            }
                            continue;
                        }
                        case "metafields": {
                            // A JsonNull element is stored as null instead of being skipped, so
                            // list positions match the JSON array positions. Example: [null,
                            // {...}] yields a two-element list with null first and a selector-12
                            // GraphNode second.
                            final ArrayList<GraphNode> value = new ArrayList<GraphNode>();
                            for (final JsonElement element : readArray(name, field.getValue())) {
                                value.add(
                                    element instanceof JsonNull
                                        ? null
                                        : new GraphNode(readObject(name, element), 12));
                            }
                            fields.put(name, value);
                            continue;
                        }
                        case "totalTaxV2": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        // orderNumber is read with readInt and has no JsonNull test.
                        case "orderNumber": {
                            fields.put(name, readInt(name, field.getValue()));
                            continue;
                        }
                        case "currentSubtotalPrice": {
                            fields.put(
                                name,
                                new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        // discountApplications is a single object handed to TypedNode with its own
                        // selector, not a list; TypedNode does all of its parsing.
                        case "discountApplications": {
                            fields.put(
                                name,
                                new TypedNode(readObject(name, field.getValue()), 9));
                            continue;
                        }
                        case "shippingAddress": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    new GraphNode(readObject(name, field.getValue()), 1));
                            continue;
                        }
                        case "totalShippingPriceV2": {
                            fields.put(
                                name,
                                new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        // successfulFulfillments may be JsonNull, which is stored as null.
                        // Otherwise each array element is parsed inline into a TypedNode holder
                        // that accepts __typename, trackingInfo, trackingCompany and
                        // fulfillmentLineItems. Any other key throws with that holder named in the
                        // exception.
                        case "successfulFulfillments": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else {
                                final ArrayList<GraphQLNode> value = new ArrayList<GraphQLNode>();
                                for (final JsonElement element : readArray(name, field.getValue())) {
                                    final JsonObject fulfillmentJson = readObject(name, element);
                                    // The holder is a TypedNode made with its empty constructor
                                    // and filled here. Reads go through fulfillment's helpers so
                                    // that errors point at the fulfillment rather than the order.
                                    final GraphQLNode fulfillment = new TypedNode();
                                    for (final Map.Entry<String, JsonElement> fulfillmentField :
                                        fulfillmentJson.entrySet()) {
                                        final String fulfillmentKey = fulfillmentField.getKey();
                                        switch (normalizeKey(fulfillmentKey)) {
                                            case "__typename": {
                                                fulfillment.fields.put(
                                                    fulfillmentKey,
                                                    fulfillment.readString(fulfillmentKey, fulfillmentField.getValue()));
                                                continue;
                                            }
                                            case "trackingInfo": {
                                                // trackingInfo is a list of inline holders, each
                                                // accepting __typename, number and url. number and
                                                // url keep JsonNull as null. The list has no
                                                // JsonNull test of its own.
                                                final ArrayList<GraphQLNode> trackingInfo = new ArrayList<GraphQLNode>();
                                                for (final JsonElement infoElement :
                                                    fulfillment.readArray(fulfillmentKey, fulfillmentField.getValue())) {
                                                    final JsonObject infoJson =
                                                        fulfillment.readObject(fulfillmentKey, infoElement);
                                                    final GraphQLNode info = new TypedNode();
                                                    for (final Map.Entry<String, JsonElement> infoField :
                                                        infoJson.entrySet()) {
                                                        final String infoKey = infoField.getKey();
                                                        switch (normalizeKey(infoKey)) {
                                                            case "__typename": {
                                                                info.fields.put(
                                                                    infoKey,
                                                                    info.readString(infoKey, infoField.getValue()));
                                                                continue;
                                                            }
                                                            case "number": {
                                                                if (infoField.getValue() instanceof JsonNull)
                                                                    info.fields.put(infoKey, null);
                                                                else
                                                                    info.fields.put(
                                                                        infoKey,
                                                                        info.readString(infoKey, infoField.getValue()));
                                                                continue;
                                                            }
                                                            case "url": {
                                                                if (infoField.getValue() instanceof JsonNull)
                                                                    info.fields.put(infoKey, null);
                                                                else
                                                                    info.fields.put(
                                                                        infoKey,
                                                                        info.readString(infoKey, infoField.getValue()));
                                                                continue;
                                                            }
                                                            default: {
                                                                throw new SdkException(info, infoKey, infoField.getValue());
                                                            }
                                                        }
                                                    }
                                                    // A tracking entry is appended only after all its
                                                    // keys are accepted, so trackingInfo never holds a
                                                    // partly parsed entry.
                                                    trackingInfo.add(info);
                                                }
                                                fulfillment.fields.put(fulfillmentKey, trackingInfo);
                                                continue;
                                            }
                                            // trackingCompany is optional and stores JsonNull as
                                            // null, mirroring number and url inside tracking
                                            // entries.
                                            case "trackingCompany": {
                                                if (fulfillmentField.getValue() instanceof JsonNull)
                                                    fulfillment.fields.put(fulfillmentKey, null);
                                                else
                                                    fulfillment.fields.put(
                                                        fulfillmentKey,
                                                        fulfillment.readString(fulfillmentKey, fulfillmentField.getValue()));
                                                continue;
                                            }
                                            case "fulfillmentLineItems": {
                                                // fulfillmentLineItems follows the same connection
                                                // layout as lineItems above: __typename, edges,
                                                // nodes and pageInfo. The differences are that the
                                                // holders are TypedNode and each node is a TypedNode
                                                // built with its own selector rather than a
                                                // selector-28 GraphNode.
                                                final JsonObject lineItemsJson =
                                                    fulfillment.readObject(fulfillmentKey, fulfillmentField.getValue());
                                                final GraphQLNode lineItems = new TypedNode();
                                                for (final Map.Entry<String, JsonElement> lineItemsField :
                                                    lineItemsJson.entrySet()) {
                                                    final String lineItemsKey = lineItemsField.getKey();
                                                    switch (normalizeKey(lineItemsKey)) {
                                                        case "__typename": {
                                                            lineItems.fields.put(
                                                                lineItemsKey,
                                                                lineItems.readString(lineItemsKey, lineItemsField.getValue()));
                                                            continue;
                                                        }
                                                        case "edges": {
                                                            final ArrayList<GraphQLNode> edges = new ArrayList<GraphQLNode>();
                                                            for (final JsonElement edgeElement :
                                                                lineItems.readArray(lineItemsKey, lineItemsField.getValue())) {
                                                                final JsonObject edgeJson =
                                                                    lineItems.readObject(lineItemsKey, edgeElement);
                                                                final GraphQLNode edge = new TypedNode();
                                                                for (final Map.Entry<String, JsonElement> edgeField :
                                                                    edgeJson.entrySet()) {
                                                                    final String edgeKey = edgeField.getKey();
                                                                    switch (normalizeKey(edgeKey)) {
                                                                        case "__typename": {
                                                                            edge.fields.put(
                                                                                edgeKey,
                                                                                edge.readString(edgeKey, edgeField.getValue()));
                                                                            continue;
                                                                        }
                                                                        case "cursor": {
                                                                            edge.fields.put(
                                                                                edgeKey,
                                                                                edge.readString(edgeKey, edgeField.getValue()));
                                                                            continue;
                                                                        }
                                                                        // Each edge node is handed to TypedNode. The edge
                                                                        // holder keeps only __typename, cursor and that
                                                                        // node.
                                                                        case "node": {
                                                                            edge.fields.put(
                                                                                edgeKey,
                                                                                new TypedNode(
                                                                                    edge.readObject(edgeKey, edgeField.getValue()),
                                                                                    17));
                                                                            continue;
                                                                        }
                                                                        default: {
                                                                            throw new SdkException(edge, edgeKey, edgeField.getValue());
                                                                        }
                                                                    }
                                                                }
                                                                edges.add(edge);
                                                            }
                                                            lineItems.fields.put(lineItemsKey, edges);
                                                            continue;
                                                        }
                                                        // nodes stores the same TypedNode items without
                                                        // cursors, independently of edges.
                                                        case "nodes": {
                                                            final ArrayList<TypedNode> nodes = new ArrayList<TypedNode>();
                                                            for (final JsonElement nodeElement :
                                                                lineItems.readArray(lineItemsKey, lineItemsField.getValue())) {
                                                                nodes.add(
                                                                    new TypedNode(
                                                                        lineItems.readObject(lineItemsKey, nodeElement),
                                                                        17));
                                                            }
                                                            lineItems.fields.put(lineItemsKey, nodes);
                                                            continue;
                                                        }
                                                        case "pageInfo": {
                                                            lineItems.fields.put(
                                                                lineItemsKey,
                                                                new PagedNode(
                                                                    lineItems.readObject(lineItemsKey, lineItemsField.getValue()),
                                                                    4));
                                                            continue;
                                                        }
                                                        default: {
                                                            throw new SdkException(lineItems, lineItemsKey, lineItemsField.getValue());
                                                        }
                                                    }
                                                }
                                                // The connection holder is attached to the
                                                // fulfillment only after all of its keys parsed.
                                                fulfillment.fields.put(fulfillmentKey, lineItems);
                                                continue;
                                            }
                                            default: {
                                                throw new SdkException(fulfillment, fulfillmentKey, fulfillmentField.getValue());
                                            }
                                        }
                                    }
                                    // The fulfillment is appended only after every key passed. The
                                    // finished list is stored under successfulFulfillments inside
                                    // the non-null branch.
                                    value.add(fulfillment);
                                }
                                fields.put(name, value);
                            }
                            continue;
                        }
                        // totalPrice, like totalPriceV2 and totalRefunded, has no JsonNull test
                        // and always parses through selector 24. subtotalPrice and subtotalPriceV2
                        // below test for JsonNull first.
                        case "totalPrice": {
                            fields.put(
                                name,
                                new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        case "subtotalPriceV2": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        case "subtotalPrice": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        // An order key outside the listed set throws SdkException with this order
                        // node, the raw key and its value.
                        default: {
                            throw new SdkException(this, name, field.getValue());
                        }
                    }
                }
                return;
            }
            case 28: {
                // Selector 28 reads a line item and is reached from the lineItems edges and nodes
                // of selector 25. It accepts title, quantity, currentQuantity, an optional
                // variant, two prices in the selector-24 shape, discountAllocations and
                // customAttributes.
                for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
                    final String name = field.getKey();
                    switch (normalizeKey(name)) {
                        case "__typename": {
                            fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        // variant may be JsonNull, stored as null. Otherwise it is handed to
                        // PagedNode with its own selector, the same call readMetafield makes for a
                        // ProductVariant parent.
                        case "variant": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    new PagedNode(readObject(name, field.getValue()), 14));
                            continue;
                        }
                        case "title": {
                            fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "customAttributes": {
                            final ArrayList<ContentNode> value = new ArrayList<ContentNode>();
                            for (final JsonElement element : readArray(name, field.getValue())) {
                                value.add(new ContentNode(readObject(name, element), 6));
                            }
                            fields.put(name, value);
                            continue;
                        }
                        case "originalTotalPrice": {
                            fields.put(
                                name,
                                new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        // quantity and currentQuantity are both read with readInt and stored
                        // separately. Neither is derived from or checked against the other.
                        case "quantity": {
                            fields.put(name, readInt(name, field.getValue()));
                            continue;
                        }
                        case "discountedTotalPrice": {
                            fields.put(
                                name,
                                new GraphNode(readObject(name, field.getValue()), 24));
                            continue;
                        }
                        // Each discount allocation becomes a TypedNode built with the same
                        // selector the order uses for shippingDiscountAllocations.
                        case "discountAllocations": {
                            final ArrayList<TypedNode> value = new ArrayList<TypedNode>();
                            for (final JsonElement element : readArray(name, field.getValue())) {
                                value.add(new TypedNode(readObject(name, element), 8));
                            }
                            fields.put(name, value);
                            continue;
                        }
                        case "currentQuantity": {
                            fields.put(name, readInt(name, field.getValue()));
                            continue;
                        }
                        // A line-item key outside the listed set throws SdkException naming this
                        // node.
                        default: {
                            throw new SdkException(this, name, field.getValue());
                        }
                    }
                }
                return;
            }
            default: {
                // The default branch reads an address-like object. It is reached for selector 1
                // from billingAddress and shippingAddress, and for any int the switch does not
                // list, such as 0, 2 or 99; all of these read exactly the same fields. Most values
                // are optional strings that keep JsonNull as null.
                for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
                    final String name = field.getKey();
                    switch (normalizeKey(name)) {
                        // countryCodeV2 is converted through CountryLookup.fromCode, while
                        // countryCode below stays a raw string.
                        case "countryCodeV2": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    CountryLookup.fromCode(
                                        readString(name, field.getValue()), true));
                            continue;
                        }
                        case "__typename": {
                            fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "lastName": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "address1": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "formattedArea": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        // latitude and longitude are read with readDouble; each test for JsonNull
                        // first and store null in that case.
                        case "longitude": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    readDouble(name, field.getValue()));
                            continue;
                        }
                        case "province": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "zip": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "address2": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "provinceCode": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        // id is the only key in this shape converted to GraphId. It has no
                        // JsonNull test.
                        case "id": {
                            fields.put(
                                name,
                                new GraphId(
                                    readString(name, field.getValue())));
                            continue;
                        }
                        case "latitude": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(
                                    name,
                                    readDouble(name, field.getValue()));
                            continue;
                        }
                        case "city": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "formatted": {
                            // formatted stores every array element through readString in JSON
                            // order, with no per-element JsonNull test. An empty array stores an
                            // empty list.
                            final ArrayList<Object> value = new ArrayList<Object>();
                            for (final JsonElement element : readArray(name, field.getValue())) {
                                value.add(readString(name, element));
                            }
                            fields.put(name, value);
                            continue;
                        }
                        case "name": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "phone": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "firstName": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "company": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "country": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        case "countryCode": {
                            if (field.getValue() instanceof JsonNull)
                                fields.put(name, null);
                            else
                                fields.put(name, readString(name, field.getValue()));
                            continue;
                        }
                        // An address key outside the listed set throws SdkException naming this
                        // node.
                        default: {
                            throw new SdkException(this, name, field.getValue());
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * The typed-tag constructors skip the selector switch: only the static parameter types pick
     * the reader, and the tag and variant values are ignored. This one reads a metafield owner,
     * like selector 5, so new GraphNode(json, true) and new GraphNode(json, false) behave the
     * same. Overloads are resolved at compile time. For example, new GraphNode(json, (byte) 5)
     * binds to the byte constructor and reads a media image, while an uncast 5 is an int and goes
     * through the switch.
     */
    public GraphNode(JsonObject json, boolean tag) throws SdkException {
        readMetafieldOwner(json);
    }

    /**
     * Reads a media image, the same as selector 8. Any byte tag value reaches this reader.
     */
    public GraphNode(JsonObject json, byte tag) throws SdkException {
        readMediaImage(json);
    }

    /**
     * Reads a presentation, the same as selector 9. Any char, for example 'x', reaches this
     * reader.
     */
    public GraphNode(JsonObject json, char tag) throws SdkException {
        readPresentation(json);
    }

    /**
     * Reads a menu, the same as selector 10. new GraphNode(json, (short) 10) and new
     * GraphNode(json, 10) take different constructors but end in the same reader.
     */
    public GraphNode(JsonObject json, short tag) throws SdkException {
        readMenu(json);
    }

    /**
     * Reads a menu item, the same as selector 11, whatever the two boolean values are.
     */
    public GraphNode(JsonObject json, boolean tag, boolean variant) throws SdkException {
        readMenuItem(json);
    }

    /**
     * Reads a metafield, the same as selector 12. The boolean and byte values are not used.
     */
    public GraphNode(JsonObject json, boolean tag, byte variant) throws SdkException {
        readMetafield(json);
    }

    /**
     * Reads a reference connection, the same as selector 14. The boolean and char values are not
     * used.
     */
    public GraphNode(JsonObject json, boolean tag, char variant) throws SdkException {
        readReferenceConnection(json);
    }

    /**
     * Reads a metaobject, the same as selector 17. For example, new GraphNode(json, true, 0) reads
     * a metaobject, because the third argument is an int and so this overload is chosen.
     */
    public GraphNode(JsonObject json, boolean tag, int variant) throws SdkException {
        readMetaobject(json);
    }

    /**
     * Reads a video, the same as selector 22. Note the parameter order: (byte, boolean) comes
     * here, while (boolean, byte) reads a metafield.
     */
    public GraphNode(JsonObject json, byte tag, boolean variant) throws SdkException {
        readVideo(json);
    }

    /**
     * Leaves fields empty. Enclosing parses use it for holder nodes such as connections, edges,
     * seo and video sources, then write entries directly through fields.put.
     */
    public GraphNode() {}

    /**
     * Reads the shape for selector 5 and the single-boolean constructor; readMetafield also uses
     * it for a parentResource whose __typename is "Market". It accepts __typename, id, handle, a
     * single metafield and a metafields list, and each metafield goes to selector 12. A
     * metafield's parent can again be an owner, so the two shapes recurse as far as the JSON
     * nests.
     */
    private void readMetafieldOwner(JsonObject json) throws SdkException {
        for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
            final String name = field.getKey();
            switch (normalizeKey(name)) {
                case "__typename": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "metafields": {
                    // JsonNull elements stay as null entries, so the list length and positions
                    // match the JSON array. Example: [{...}, null] yields a GraphNode followed by
                    // null.
                    final ArrayList<GraphNode> value = new ArrayList<GraphNode>();
                    for (final JsonElement element : readArray(name, field.getValue())) {
                        value.add(
                            element instanceof JsonNull
                                ? null
                                : new GraphNode(readObject(name, element), 12));
                    }
                    fields.put(name, value);
                    continue;
                }
                case "metafield": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(
                            name,
                            new GraphNode(readObject(name, field.getValue()), 12));
                    continue;
                }
                case "id": {
                    fields.put(
                        name,
                        new GraphId(
                            readString(name, field.getValue())));
                    continue;
                }
                // handle is read as a plain string with no JsonNull test.
                case "handle": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                default: {
                    throw new SdkException(this, name, field.getValue());
                }
            }
        }
    }

    /**
     * Reads the shape for selector 8 and the byte constructor: __typename, id, alt,
     * mediaContentType, image, previewImage and presentation. Every key outside that set throws.
     */
    private void readMediaImage(JsonObject json) throws SdkException {
        for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
            final String name = field.getKey();
            switch (normalizeKey(name)) {
                case "__typename": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                // previewImage and image are both handed to TypedNode. Its selector 22 belongs to
                // TypedNode, not to this class's video shape. Both keep JsonNull as null.
                case "previewImage": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(
                            name,
                            new TypedNode(readObject(name, field.getValue()), 22));
                    continue;
                }
                // mediaContentType goes through MediaContentType.fromValue rather than a ternary
                // chain, and has no JsonNull test. Whatever fromValue returns for an unrecognised
                // string is stored.
                case "mediaContentType": {
                    fields.put(
                        name,
                        MediaContentType.fromValue(
                            readString(name, field.getValue())));
                    continue;
                }
                case "id": {
                    fields.put(
                        name,
                        new GraphId(
                            readString(name, field.getValue())));
                    continue;
                }
                case "alt": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "image": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(
                            name,
                            new TypedNode(readObject(name, field.getValue()), 22));
                    continue;
                }
                // presentation recurses into selector 9, the three-key shape read by
                // readPresentation. readVideo uses the same selector for the same key.
                case "presentation": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(
                            name,
                            new GraphNode(readObject(name, field.getValue()), 9));
                    continue;
                }
                default: {
                    throw new SdkException(this, name, field.getValue());
                }
            }
        }
    }

    /**
     * Reads the shape for selector 9 and the char constructor: __typename, id and asJson. asJson
     * is kept as the string readString returns; it is not parsed into a JSON structure here.
     */
    private void readPresentation(JsonObject json) throws SdkException {
        for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
            final String name = field.getKey();
            switch (normalizeKey(name)) {
                case "__typename": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "id": {
                    fields.put(
                        name,
                        new GraphId(
                            readString(name, field.getValue())));
                    continue;
                }
                case "asJson": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                default: {
                    throw new SdkException(this, name, field.getValue());
                }
            }
        }
    }

    /**
     * Reads the shape for selector 10 and the short constructor. Each entry of items becomes a
     * selector-11 menu item. itemsCount is stored as read and is never compared with the size of
     * items.
     */
    private void readMenu(JsonObject json) throws SdkException {
        for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
            final String name = field.getKey();
            switch (normalizeKey(name)) {
                case "__typename": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "itemsCount": {
                    fields.put(name, readInt(name, field.getValue()));
                    continue;
                }
                case "handle": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "id": {
                    fields.put(
                        name,
                        new GraphId(
                            readString(name, field.getValue())));
                    continue;
                }
                case "items": {
                    // items has no per-element JsonNull test. Every element goes through
                    // readObject and then readMenuItem, and the list keeps JSON order.
                    final ArrayList<GraphNode> value = new ArrayList<GraphNode>();
                    for (final JsonElement element : readArray(name, field.getValue())) {
                        value.add(new GraphNode(readObject(name, element), 11));
                    }
                    fields.put(name, value);
                    continue;
                }
                case "title": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                default: {
                    throw new SdkException(this, name, field.getValue());
                }
            }
        }
    }

    /**
     * Reads the shape for selector 11 and the (boolean, boolean) constructor. Its own items
     * recurse into selector 11, so a nested menu forms a tree whose depth follows the JSON.
     * resource is dispatched on its __typename to a node class chosen per type.
     */
    private void readMenuItem(JsonObject json) throws SdkException {
        for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
            final String name = field.getKey();
            switch (normalizeKey(name)) {
                case "__typename": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                // resourceId keeps JsonNull as null and otherwise wraps the string in GraphId,
                // unlike id, which has no JsonNull test.
                case "resourceId": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(
                            name,
                            new GraphId(
                                readString(name, field.getValue())));
                    continue;
                }
                case "resource": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else {
                        // The object is read first so its __typename can select the parser before
                        // any node is built. Until then there is no node to fill, so the raw
                        // JsonObject is passed whole to the chosen constructor.
                        final JsonObject object = readObject(name, field.getValue());
                        // The object must carry __typename as a JSON string. Gson's JsonObject.get
                        // returns null for a missing member, so the getAsString call depends on
                        // that key being present.
                        final String typename = object.get("__typename").getAsString();
                        GraphQLNode resource;
                        // Seven typenames map to a parser, each with a fixed selector. For
                        // example, {"__typename":"Metaobject",...} becomes new GraphNode(object,
                        // 17) and is read by readMetaobject. "Blog" and "Article" both go to
                        // ContentNode, and "Page" and "Product" both go to PagedNode, each with
                        // its own selector.
                        switch (typename) {
                            case "Metaobject":
                                resource = new GraphNode(object, 17);
                                break;
                            case "Blog":
                                resource = new ContentNode(object, 11);
                                break;
                            case "Page":
                                resource = new PagedNode(object, 1);
                                break;
                            case "Collection":
                                resource = new CollectionNode(object, 14);
                                break;
                            case "ShopPolicy":
                                resource = new ShopPolicyNode(object, 13);
                                break;
                            case "Article":
                                resource = new ContentNode(object, 2);
                                break;
                            case "Product":
                                resource = new PagedNode(object, 9);
                                break;
                            default: {
                                // Unrecognized types may only carry their __typename.
                                resource = new UnknownNode();
                                // For example, {"__typename":"Foo"} becomes an UnknownNode with
                                // one entry, while {"__typename":"Foo","id":"x"} throws at id.
                                // Keys are checked in entry order, so a non-__typename key stops
                                // the loop as soon as it is reached.
                                for (final Map.Entry<String, JsonElement> resourceField : object.entrySet()) {
                                    final String resourceKey = resourceField.getKey();
                                    if (!normalizeKey(resourceKey).equals("__typename")) {
                                        throw new SdkException(resource, resourceKey, resourceField.getValue());
                                    }
                                    resource.fields.put(
                                        resourceKey,
                                        resource.readString(resourceKey, resourceField.getValue()));
                                }
                                break;
                            }
                        }
                        // The resource, whichever class it ended up as, is stored under the raw
                        // key.
                        fields.put(name, resource);
                    }
                    continue;
                }
                case "id": {
                    fields.put(
                        name,
                        new GraphId(
                            readString(name, field.getValue())));
                    continue;
                }
                case "url": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "tags": {
                    // tags stores each element as read by readString, in JSON order, with no
                    // per-element JsonNull test. An empty array stores an empty list.
                    final ArrayList<Object> value = new ArrayList<Object>();
                    for (final JsonElement element : readArray(name, field.getValue())) {
                        value.add(readString(name, element));
                    }
                    fields.put(name, value);
                    continue;
                }
                case "type": {
                    final String value = readString(name, field.getValue());
                    // Twelve exact comparisons map to MenuItemType, and anything else maps to
                    // MenuItemType.UNKNOWN_VALUE. Because equals compares whole strings,
                    // "COLLECTIONS" is never taken for "COLLECTION" and the order of tests does
                    // not matter. Example: "SHOP_POLICY" maps to SHOP_POLICY, and "shop_policy"
                    // maps to UNKNOWN_VALUE.
                    fields.put(
                        name,
                        value == null
                            ? null
                            : value
                                .equals("SEARCH")
                                ? MenuItemType.SEARCH
                                : value
                                    .equals("FRONTPAGE")
                                ? MenuItemType.FRONTPAGE
                                : value
                                    .equals("COLLECTION")
                                ? MenuItemType.COLLECTION
                                : value
                                    .equals("COLLECTIONS")
                                ? MenuItemType.COLLECTIONS
                                : value
                                    .equals("ARTICLE")
                                ? MenuItemType.ARTICLE
                                : value
                                    .equals("BLOG")
                                ? MenuItemType.BLOG
                                : value
                                    .equals("HTTP")
                                ? MenuItemType.HTTP
                                : value
                                    .equals("PAGE")
                                ? MenuItemType.PAGE
                                : value
                                    .equals("PRODUCT")
                                ? MenuItemType.PRODUCT
                                : value
                                    .equals("CATALOG")
                                ? MenuItemType.CATALOG
                                : value
                                    .equals("SHOP_POLICY")
                                ? MenuItemType.SHOP_POLICY
                                : value
                                    .equals("METAOBJECT")
                                ? MenuItemType.METAOBJECT
                                : MenuItemType.UNKNOWN_VALUE);
                    continue;
                }
                // Nested items use selector 11 again. This recursion is what builds the menu item
                // tree, and it ends where the JSON items arrays end.
                case "items": {
                    final ArrayList<GraphNode> value = new ArrayList<GraphNode>();
                    for (final JsonElement element : readArray(name, field.getValue())) {
                        value.add(new GraphNode(readObject(name, element), 11));
                    }
                    fields.put(name, value);
                    continue;
                }
                case "title": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                default: {
                    throw new SdkException(this, name, field.getValue());
                }
            }
        }
    }

    /**
     * Reads the shape for selector 12 and the (boolean, byte) constructor: key, namespace, value,
     * type, description, id, two timestamps, a single reference, a references connection and a
     * parentResource dispatched on __typename. Selectors 5, 20 and 25, among other callers, reach
     * this reader for their metafield entries.
     */
    private void readMetafield(JsonObject json) throws SdkException {
        for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
            final String name = field.getKey();
            switch (normalizeKey(name)) {
                case "__typename": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                // value has no JsonNull test here and is stored as the string readString returns.
                case "value": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "namespace": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                // reference has no fixed target type. Like the selector-20 reference, the raw
                // object is passed to UnknownNode.wrap, and JsonNull is stored as null.
                case "reference": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(
                            name,
                            UnknownNode.wrap(readObject(name, field.getValue())));
                    continue;
                }
                case "id": {
                    fields.put(
                        name,
                        new GraphId(
                            readString(name, field.getValue())));
                    continue;
                }
                case "type": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "key": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                // updatedAt and createdAt are read as strings and handed to DateParser.parse, with
                // no JsonNull test on either.
                case "updatedAt": {
                    fields.put(
                        name,
                        DateParser.parse(
                            readString(name, field.getValue())));
                    continue;
                }
                case "description": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                // references recurses into selector 14, readReferenceConnection. JsonNull is
                // stored as null.
                case "references": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(
                            name,
                            new GraphNode(readObject(name, field.getValue()), 14));
                    continue;
                }
                case "parentResource": {
                    // parentResource has no JsonNull test. The object must carry __typename as a
                    // string, because the type is read from it before a node is built, the same
                    // requirement as the menu item resource.
                    final JsonObject object = readObject(name, field.getValue());
                    final String typename = object.get("__typename").getAsString();
                    GraphQLNode parent;
                    // Twelve typenames choose a parser. "Market" goes to selector 5 and "Order" to
                    // selector 25, both in this class. "Customer" is the only branch whose
                    // constructor takes no selector. Example: {"__typename":"Order","id":"..."} is
                    // parsed by the selector-25 order shape, whose own metafield entries come back
                    // here.
                    switch (typename) {
                        case "Market":
                            parent = new GraphNode(object, 5);
                            break;
                        case "ProductVariant":
                            parent = new PagedNode(object, 14);
                            break;
                        case "Blog":
                            parent = new ContentNode(object, 11);
                            break;
                        case "Cart":
                            parent = new ContentNode(object, 17);
                            break;
                        case "Page":
                            parent = new PagedNode(object, 1);
                            break;
                        case "Shop":
                            parent = new ShopPolicyNode(object, 12);
                            break;
                        case "Order":
                            parent = new GraphNode(object, 25);
                            break;
                        case "Collection":
                            parent = new CollectionNode(object, 14);
                            break;
                        case "Customer":
                            parent = new CustomerField(object);
                            break;
                        case "Article":
                            parent = new ContentNode(object, 2);
                            break;
                        case "Product":
                            parent = new PagedNode(object, 9);
                            break;
                        case "Location":
                            parent = new TypedNode(object, 27);
                            break;
                        default: {
                            // Unrecognized types may only carry their __typename.
                            parent = new UnknownNode();
                            // The rule matches the resource default in readMenuItem. An
                            // unrecognised typename whose object holds only __typename parses, and
                            // any other key throws SdkException naming the UnknownNode.
                            for (final Map.Entry<String, JsonElement> parentField : object.entrySet()) {
                                final String parentKey = parentField.getKey();
                                if (!normalizeKey(parentKey).equals("__typename")) {
                                    throw new SdkException(parent, parentKey, parentField.getValue());
                                }
                                parent.fields.put(
                                    parentKey,
                                    parent.readString(parentKey, parentField.getValue()));
                            }
                            break;
                        }
                    }
                    // The parent is stored under the raw key whichever class parsed it.
                    fields.put(name, parent);
                    continue;
                }
                case "createdAt": {
                    fields.put(
                        name,
                        DateParser.parse(
                            readString(name, field.getValue())));
                    continue;
                }
                default: {
                    throw new SdkException(this, name, field.getValue());
                }
            }
        }
    }

    /**
     * Reads the shape for selector 14 and the (boolean, char) constructor. It is the connection
     * that both metafield and metaobject-field references point to. Edges and nodes pass their
     * targets through UnknownNode.wrap, because the targets have no fixed type. pageInfo goes to
     * PagedNode.
     */
    private void readReferenceConnection(JsonObject json) throws SdkException {
        for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
            final String name = field.getKey();
            switch (normalizeKey(name)) {
                case "__typename": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "edges": {
                    final ArrayList<GraphQLNode> value = new ArrayList<GraphQLNode>();
                    for (final JsonElement element : readArray(name, field.getValue())) {
                        final JsonObject edgeJson = readObject(name, element);
                        // The edge holder here is a plain GraphNode, whereas the line-item
                        // connection in selector 25 uses PagedNode edges. Each edge accepts only
                        // __typename, cursor and node.
                        final GraphQLNode edge = new GraphNode();
                        for (final Map.Entry<String, JsonElement> edgeField : edgeJson.entrySet()) {
                            final String edgeKey = edgeField.getKey();
                            switch (normalizeKey(edgeKey)) {
                                case "__typename": {
                                    edge.fields.put(edgeKey, edge.readString(edgeKey, edgeField.getValue()));
                                    continue;
                                }
                                case "cursor": {
                                    edge.fields.put(edgeKey, edge.readString(edgeKey, edgeField.getValue()));
                                    continue;
                                }
                                // Each edge's node is passed to UnknownNode.wrap, the same
                                // treatment nodes gets below.
                                case "node": {
                                    edge.fields.put(
                                        edgeKey,
                                        UnknownNode.wrap(edge.readObject(edgeKey, edgeField.getValue())));
                                    continue;
                                }
                                default: {
                                    throw new SdkException(edge, edgeKey, edgeField.getValue());
                                }
                            }
                        }
                        // The edge is appended after all its keys passed, so the edges list holds
                        // only complete edges.
                        value.add(edge);
                    }
                    fields.put(name, value);
                    continue;
                }
                case "nodes": {
                    // Each nodes element goes to UnknownNode.wrap. The list keeps JSON order and
                    // has no per-element JsonNull test.
                    final ArrayList<Object> value = new ArrayList<Object>();
                    for (final JsonElement element : readArray(name, field.getValue())) {
                        value.add(UnknownNode.wrap(readObject(name, element)));
                    }
                    fields.put(name, value);
                    continue;
                }
                case "pageInfo": {
                    fields.put(
                        name,
                        new PagedNode(readObject(name, field.getValue()), 4));
                    continue;
                }
                default: {
                    throw new SdkException(this, name, field.getValue());
                }
            }
        }
    }

    /**
     * Reads the shape for selector 17 and the (boolean, int) constructor. A menu item resource of
     * type "Metaobject" also reaches it. The fields list and the single field are both parsed as
     * selector-20 entries, and seo is parsed inline into a holder.
     */
    private void readMetaobject(JsonObject json) throws SdkException {
        for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
            final String name = field.getKey();
            switch (normalizeKey(name)) {
                case "__typename": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "handle": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "onlineStoreUrl": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "fields": {
                    // The JSON key "fields" is stored in the inherited map that is also called
                    // fields. Each element becomes a selector-20 entry, and there is no
                    // per-element JsonNull test.
                    final ArrayList<GraphNode> value = new ArrayList<GraphNode>();
                    for (final JsonElement element : readArray(name, field.getValue())) {
                        value.add(new GraphNode(readObject(name, element), 20));
                    }
                    fields.put(name, value);
                    continue;
                }
                case "seo": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else {
                        // seo is parsed inline into an empty GraphNode holder that accepts
                        // __typename, description and title. It is stored only after all its keys
                        // are accepted.
                        final JsonObject seoJson = readObject(name, field.getValue());
                        final GraphQLNode seo = new GraphNode();
                        for (final Map.Entry<String, JsonElement> seoField : seoJson.entrySet()) {
                            final String seoKey = seoField.getKey();
                            switch (normalizeKey(seoKey)) {
                                case "__typename": {
                                    seo.fields.put(seoKey, seo.readString(seoKey, seoField.getValue()));
                                    continue;
                                }
                                // description and title in seo are parsed as selector-20 objects,
                                // the same key/type/value shape as a metaobject field entry. Both
                                // keep JsonNull as null.
                                case "description": {
                                    if (seoField.getValue() instanceof JsonNull)
                                        seo.fields.put(seoKey, null);
                                    else
                                        seo.fields.put(
                                            seoKey,
                                            new GraphNode(seo.readObject(seoKey, seoField.getValue()), 20));
                                    continue;
                                }
                                case "title": {
                                    if (seoField.getValue() instanceof JsonNull)
                                        seo.fields.put(seoKey, null);
                                    else
                                        seo.fields.put(
                                            seoKey,
                                            new GraphNode(seo.readObject(seoKey, seoField.getValue()), 20));
                                    continue;
                                }
                                // An seo key outside the three accepted ones throws with the seo
                                // holder named in the exception.
                                default: {
                                    throw new SdkException(seo, seoKey, seoField.getValue());
                                }
                            }
                        }
                        fields.put(name, seo);
                    }
                    continue;
                }
                case "id": {
                    fields.put(
                        name,
                        new GraphId(
                            readString(name, field.getValue())));
                    continue;
                }
                // The single field is optional and stores JsonNull as null. Otherwise it is parsed
                // with the same selector-20 shape as entries of the fields list.
                case "field": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(
                            name,
                            new GraphNode(readObject(name, field.getValue()), 20));
                    continue;
                }
                case "type": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "updatedAt": {
                    fields.put(
                        name,
                        DateParser.parse(
                            readString(name, field.getValue())));
                    continue;
                }
                default: {
                    throw new SdkException(this, name, field.getValue());
                }
            }
        }
    }

    /**
     * Reads the shape for selector 22 and the (byte, boolean) constructor: alt, id,
     * mediaContentType, previewImage, presentation and a sources list. Its image and presentation
     * handling matches readMediaImage, except that there is no image key.
     */
    private void readVideo(JsonObject json) throws SdkException {
        for (final Map.Entry<String, JsonElement> field : json.entrySet()) {
            final String name = field.getKey();
            switch (normalizeKey(name)) {
                case "alt": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "previewImage": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(
                            name,
                            new TypedNode(readObject(name, field.getValue()), 22));
                    continue;
                }
                case "__typename": {
                    fields.put(name, readString(name, field.getValue()));
                    continue;
                }
                case "mediaContentType": {
                    fields.put(
                        name,
                        MediaContentType.fromValue(
                            readString(name, field.getValue())));
                    continue;
                }
                case "id": {
                    fields.put(
                        name,
                        new GraphId(
                            readString(name, field.getValue())));
                    continue;
                }
                case "presentation": {
                    if (field.getValue() instanceof JsonNull)
                        fields.put(name, null);
                    else
                        fields.put(
                            name,
                            new GraphNode(readObject(name, field.getValue()), 9));
                    continue;
                }
                case "sources": {
                    // Each source is parsed inline into an empty GraphNode holder that accepts
                    // __typename, mimeType, format, filesize and url. mimeType, format and url are
                    // read with readString, and none of the source keys test for JsonNull.
                    final ArrayList<GraphQLNode> value = new ArrayList<GraphQLNode>();
                    for (final JsonElement element : readArray(name, field.getValue())) {
                        final JsonObject sourceJson = readObject(name, element);
                        final GraphQLNode source = new GraphNode();
                        for (final Map.Entry<String, JsonElement> sourceField : sourceJson.entrySet()) {
                            final String sourceKey = sourceField.getKey();
                            switch (normalizeKey(sourceKey)) {
                                case "__typename": {
                                    source.fields.put(sourceKey, source.readString(sourceKey, sourceField.getValue()));
                                    continue;
                                }
                                case "mimeType": {
                                    source.fields.put(sourceKey, source.readString(sourceKey, sourceField.getValue()));
                                    continue;
                                }
                                case "format": {
                                    source.fields.put(sourceKey, source.readString(sourceKey, sourceField.getValue()));
                                    continue;
                                }
                                case "filesize": {
                                    // filesize is the only numeric source key and is read with
                                    // readInt, so it is stored as whatever that helper returns
                                    // rather than as a string.
                                    source.fields.put(sourceKey, source.readInt(sourceKey, sourceField.getValue()));
                                    continue;
                                }
                                case "url": {
                                    source.fields.put(sourceKey, source.readString(sourceKey, sourceField.getValue()));
                                    continue;
                                }
                                default: {
                                    throw new SdkException(source, sourceKey, sourceField.getValue());
                                }
                            }
                        }
                        // A source is appended only after all its keys passed. The finished list,
                        // possibly empty, is stored under sources.
                        value.add(source);
                    }
                    fields.put(name, value);
                    continue;
                }
                // A video key outside the accepted set throws SdkException naming this node.
                default: {
                    throw new SdkException(this, name, field.getValue());
                }
            }
        }
    }
}
