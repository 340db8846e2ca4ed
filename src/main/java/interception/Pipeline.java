package interception;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import routing.DefaultResponder;
import routing.Router;
import routing.StaticPipelineConfig;

import org.commonmark.node.Block;
import org.commonmark.node.Node;
import org.commonmark.parser.block.BlockParserFactory;
import org.commonmark.parser.delimiter.DelimiterProcessor;

/**
 * Routes input strings and applies the configured processors to the result.
 */
public class Pipeline {

    /**
     * Mutable settings gathered before build. The processor and interceptor lists are handed to
     * Pipeline as the same objects, so later edits to them show through.
     */
    public static class Builder {
        public final List<BlockParserFactory> routes = new ArrayList<>();
        public final List<DelimiterProcessor> interceptors = new ArrayList<>();
        public final List<Processor> processors = new ArrayList<>();
        public Set<Class<? extends Block>> extensions = Router.getDefaultBlockParserTypes();
        public HandlerFactory factory;

        public Pipeline build() {
            return new Pipeline(this);
        }

        /**
         * Falls back to a factory that builds DefaultResponder when none was set; each call
         * returns a new factory object.
         */
        public final HandlerFactory factoryOrDefault() {
            if (factory != null) {
                return factory;
            }

            // Default: DefaultResponder
            return new HandlerFactory() {
                @Override
                public Responder create(PipelineConfig config) {
                    return new DefaultResponder(config);
                }
            };
        }
    }

    public final List<BlockParserFactory> routes;
    public final List<DelimiterProcessor> interceptors;
    public final HandlerFactory factory;
    public final List<Processor> processors;

    public Pipeline(Builder builder) {
        List<BlockParserFactory> routes = builder.routes;
        Set<Class<? extends Block>> extensions = builder.extensions;
        // Routes are combined with the builder's extension set before the factory is resolved.
        this.routes = Router.calculateBlockParserFactories(routes, extensions);
        this.factory = builder.factoryOrDefault();
        this.processors = builder.processors;
        this.interceptors = builder.interceptors;
        // Creates a responder once; the result is not kept
        this.factory.create(new StaticPipelineConfig(interceptors, Collections.emptyMap()));
    }

    /**
     * A new Router is built on every call from the fields fixed at construction.
     */
    public final Router createRouter() {
        return new Router(routes, factory, interceptors);
    }

    public Node route(String input) {
        // Null input fails with NullPointerException before any router is created.
        Objects.requireNonNull(input, "input must not be null");
        Router router = createRouter();
        return applyProcessors(router.parse(input));
    }

    /**
     * With no processors the same request instance is returned unchanged.
     */
    public final Node applyProcessors(Node request) {
        Node result = request;
        for (Processor processor : processors) {
            result = processor.process(result);
        }
        return result;
    }
}
