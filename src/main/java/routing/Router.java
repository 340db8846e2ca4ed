package routing;

import java.util.List;

import org.commonmark.internal.DocumentParser;
import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.node.Node;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.InlineParserContext;
import org.commonmark.parser.InlineParserFactory;
import org.commonmark.parser.block.BlockParserFactory;
import org.commonmark.parser.delimiter.DelimiterProcessor;

import interception.HandlerFactory;
import interception.PipelineConfig;
import interception.Responder;

/**
 * commonmark's DocumentParser, fed by a HandlerFactory: each parse asks the factory for a
 * Responder and runs the inline pass through it.
 */
public class Router extends DocumentParser {

    public Router(List<BlockParserFactory> routes, final HandlerFactory factory, List<DelimiterProcessor> interceptors) {
        super(routes, new InlineParserFactory() {
            @Override
            public InlineParser create(final InlineParserContext context) {
                final Responder responder = factory.create(new PipelineConfig() {
                    @Override
                    public LinkReferenceDefinition resolve(String path) {
                        return context.getLinkReferenceDefinition(path);
                    }

                    @Override
                    public List<DelimiterProcessor> getInterceptors() {
                        return context.getCustomDelimiterProcessors();
                    }
                });
                return new InlineParser() {
                    @Override
                    public void parse(String input, Node node) {
                        responder.handle(input, node);
                    }
                };
            }
        }, interceptors);
    }
}
