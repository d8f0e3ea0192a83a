/*
 * Gives an ExecutorService its own type, adding no methods.
 */
package executor;

import java.util.concurrent.ExecutorService;

public interface AppExecutorService extends ExecutorService {
}
