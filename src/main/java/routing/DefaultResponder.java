package routing;

import java.util.List;

import org.commonmark.internal.InlineParserImpl;
import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.node.Node;
import org.commonmark.parser.InlineParserContext;
import org.commonmark.parser.delimiter.DelimiterProcessor;

import interception.PipelineConfig;
import interception.Responder;

/**
 * commonmark's own inline parser, answering as a Responder.
 */
public class DefaultResponder extends InlineParserImpl implements Responder {

    public DefaultResponder(final PipelineConfig config) {
        super(new InlineParserContext() {
            @Override
            public List<DelimiterProcessor> getCustomDelimiterProcessors() {
                return config.getInterceptors();
            }

            @Override
            public LinkReferenceDefinition getLinkReferenceDefinition(String label) {
                return config.resolve(label);
            }
        });
    }

    @Override
    public void handle(String path, Node request) {
        parse(path, request);
    }
}
