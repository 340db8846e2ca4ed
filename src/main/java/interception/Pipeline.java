package interception;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.commonmark.internal.DocumentParser;
import org.commonmark.internal.InlineParserContextImpl;
import org.commonmark.internal.InlineParserImpl;

import org.commonmark.node.Block;
import org.commonmark.node.Node;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.InlineParserContext;
import org.commonmark.parser.InlineParserFactory;
import org.commonmark.parser.PostProcessor;
import org.commonmark.parser.block.BlockParserFactory;
import org.commonmark.parser.delimiter.DelimiterProcessor;

/**
 * Parses input strings and applies the configured processors to the result.
 */
public class Pipeline {

    /**
     * Mutable settings gathered before build. The processor and delimiter lists are handed to
     * Pipeline as the same objects, so later edits to them show through.
     */
    public static class Builder {
        public final List<BlockParserFactory> blockParserFactories = new ArrayList<>();
        public final List<DelimiterProcessor> delimiterProcessors = new ArrayList<>();
        public final List<PostProcessor> processors = new ArrayList<>();
        public Set<Class<? extends Block>> enabledBlockTypes = DocumentParser.getDefaultBlockParserTypes();
        public InlineParserFactory factory;

        public Pipeline build() {
            return new Pipeline(this);
        }

        /**
         * Falls back to a factory that builds InlineParserImpl when none was set; each call
         * returns a new factory object.
         */
        public final InlineParserFactory factoryOrDefault() {
            if (factory != null) {
                return factory;
            }

            // Default: InlineParserImpl
            return new InlineParserFactory() {
                @Override
                public InlineParser create(InlineParserContext config) {
                    return new InlineParserImpl(config);
                }
            };
        }
    }

    public final List<BlockParserFactory> blockParserFactories;
    public final List<DelimiterProcessor> delimiterProcessors;
    public final InlineParserFactory factory;
    public final List<PostProcessor> processors;

    public Pipeline(Builder builder) {
        List<BlockParserFactory> blockParserFactories = builder.blockParserFactories;
        Set<Class<? extends Block>> enabledBlockTypes = builder.enabledBlockTypes;
        // Block parsers are combined with the enabled block types before the factory is resolved.
        this.blockParserFactories = DocumentParser.calculateBlockParserFactories(blockParserFactories, enabledBlockTypes);
        this.factory = builder.factoryOrDefault();
        this.processors = builder.processors;
        this.delimiterProcessors = builder.delimiterProcessors;
        // Creates an inline parser once; the result is not kept
        this.factory.create(new InlineParserContextImpl(delimiterProcessors, Collections.emptyMap()));
    }

    /**
     * A new DocumentParser is built on every call from the fields fixed at construction.
     */
    public final DocumentParser createDocumentParser() {
        return new DocumentParser(blockParserFactories, factory, delimiterProcessors);
    }

    public Node parse(String input) {
        // Null input fails with NullPointerException before any document parser is created.
        Objects.requireNonNull(input, "input must not be null");
        DocumentParser parser = createDocumentParser();
        return applyProcessors(parser.parse(input));
    }

    /**
     * With no processors the same request instance is returned unchanged.
     */
    public final Node applyProcessors(Node request) {
        Node result = request;
        for (PostProcessor processor : processors) {
            result = processor.process(result);
        }
        return result;
    }
}
