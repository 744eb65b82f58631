/*
 * Receives the outcome of an asynchronous call, either a value or an error.
 */
package py.una.cnc.mobile.android.core;

public interface AsyncCallback<T> {
	void onSuccess(T t);
	void onFailure(Throwable caught);
}
