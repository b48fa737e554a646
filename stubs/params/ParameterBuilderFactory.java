package params;

/**
 * Stands in for a collaborator of Zendesk's classic messaging (not served) under the mangled path
 * params.ParameterBuilderFactory: the cell factory (app.tasks.ChatConfig2) holds one and calls
 * nothing on it, so the stand-in is empty.
 */
public class ParameterBuilderFactory {
}
