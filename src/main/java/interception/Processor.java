package interception;

import org.commonmark.node.Node;

/**
 * Transforms the Node produced by routing. Processors are applied in order,
 * each one receiving the result of the previous one.
 */
public interface Processor {

    /**
     * The returned request is fed to the next processor; the last one is returned by
     * Pipeline.route.
     */
    Node process(Node request);
}
