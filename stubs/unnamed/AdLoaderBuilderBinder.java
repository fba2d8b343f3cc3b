package unnamed;

import android.os.RemoteException;

/**
 * Stand-in for the ad SDK's native ad loader builder (a binder interface, hence RemoteException):
 * it gathers the listeners and options, and the loader it builds ends every load in no fill to
 * the ad listener, as there is no ad server here.
 */
public final class AdLoaderBuilderBinder {
    private final String adUnitId;
    private NativeAdListenerWrapper nativeAdListener;
    private NativeOptionsParcel nativeOptions;
    private AdListenerWrapper adListener;

    AdLoaderBuilderBinder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setNativeOptions(NativeOptionsParcel options) throws RemoteException {
        nativeOptions = options;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public Loader buildLoader() throws RemoteException {
        return new Loader(adUnitId, adListener);
    }

    /** The built loader. */
    public static final class Loader {
        private final String adUnitId;
        private final AdListenerWrapper adListener;

        Loader(String adUnitId, AdListenerWrapper adListener) {
            this.adUnitId = adUnitId;
            this.adListener = adListener;
        }

        void load(AdRequestParams request) {
            AdRequestParams.reportNoFill("NativeAdLoader", adUnitId, request, adListener == null ? null : new Runnable() {
                @Override
                public void run() {
                    adListener.listener.onAdFailedToLoad(AdRequestParams.ERROR_CODE_NO_FILL);
                }
            });
        }
    }
}
