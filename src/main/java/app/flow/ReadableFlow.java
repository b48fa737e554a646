/*
 * Extends FlowSource with snapshot, which returns a List alongside collect.
 */
package app.flow;

import java.util.List;

public interface ReadableFlow extends FlowSource {
    List snapshot();
}
