package interception;

import model.Request;

/**
 * Built by a HandlerFactory from a PipelineConfig; handles one request per call.
 */
public interface Responder {
    void handle(String path, Request request);
}
