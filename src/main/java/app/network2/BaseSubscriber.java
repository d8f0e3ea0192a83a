/*
 * An RxJava Observer built on BaseRequest that adds no members of its own.
 */
package app.network2;

import io.reactivex.Observer;

public abstract class BaseSubscriber extends BaseRequest implements Observer {

}
