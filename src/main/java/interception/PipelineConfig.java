package interception;

import java.util.List;

import model.Route;
import intercept.Interceptor;

/**
 * Supplies route lookup by path and the interceptor list shared with responders.
 */
public interface PipelineConfig {
    Route resolve(String path);
    List<Interceptor> getInterceptors();
}
