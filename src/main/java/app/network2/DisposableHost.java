/*
 * Keeps the Disposables that BaseRequest adds on start and removes when done.
 */
package app.network2;

import io.reactivex.disposables.Disposable;

public interface DisposableHost {
    void addDisposable(Disposable disposable);

    void removeDisposable(Disposable disposable);
}
