package interception;

import org.commonmark.node.Node;

/**
 * Built by a HandlerFactory from a PipelineConfig; handles one request per call.
 */
public interface Responder {
    void handle(String path, Node request);
}
