// Stand-in for the Pgyer update SDK (com.pgyersdk.update): finds no update and contacts nothing.
package com.pgyersdk.update;

import android.util.Log;

public class PgyUpdateManager {

    public static class Builder {

        public Builder setForced(boolean forced) {
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            return this;
        }

        public Builder setDeleteHistroyApk(boolean deleteHistoryApk) {
            return this;
        }

        public void register() {
            Log.i("PgyUpdateManager", "no update");
        }
    }
}
