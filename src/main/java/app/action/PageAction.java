/*
 * Holds a page action's title, id and JSON payload in final fields, and can render them as text.
 */
package app.action;

import org.json.JSONObject;

public final class PageAction {

    public final String title;
    public final String actionId;
    public final JSONObject action;

    public PageAction(String title, String actionId, JSONObject action) {
        this.title = title;
        this.actionId = actionId;
        this.action = action;
    }

    @Override
    public final String toString() {
        // Concatenates the three fields into brace-wrapped text; title and actionId are quoted as
        // given, and action goes in through its own toString.
        return "{\n" +
                "\"title\": \"" + title + "\" ,\n" +
                " \"actionId\": \"" + actionId + "\" ,\n" +
                " \"action\": " + action + ",\n" +
                "}";
    }
}
