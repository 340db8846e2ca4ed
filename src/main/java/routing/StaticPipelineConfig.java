package routing;

import java.util.List;
import java.util.Map;

import org.commonmark.internal.InlineParserContextImpl;
import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.parser.delimiter.DelimiterProcessor;

import interception.PipelineConfig;

/**
 * commonmark's fixed inline-parser context (interceptors plus link definitions by label), read
 * through PipelineConfig.
 */
public class StaticPipelineConfig extends InlineParserContextImpl implements PipelineConfig {

    public StaticPipelineConfig(List<DelimiterProcessor> interceptors, Map<String, LinkReferenceDefinition> routes) {
        super(interceptors, routes);
    }

    @Override
    public LinkReferenceDefinition resolve(String path) {
        return getLinkReferenceDefinition(path);
    }

    @Override
    public List<DelimiterProcessor> getInterceptors() {
        return getCustomDelimiterProcessors();
    }
}
