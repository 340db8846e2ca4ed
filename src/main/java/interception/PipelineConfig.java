package interception;

import java.util.List;

import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.parser.delimiter.DelimiterProcessor;

/**
 * Supplies route lookup by path and the interceptor list shared with responders.
 */
public interface PipelineConfig {
    LinkReferenceDefinition resolve(String path);
    List<DelimiterProcessor> getInterceptors();
}
