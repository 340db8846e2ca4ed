package interception;

public interface HandlerFactory {

    /**
     * The Pipeline constructor calls this once and discards the returned responder.
     */
    Responder create(PipelineConfig config);
}
