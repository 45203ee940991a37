// Stand-in for ImgSel (com.yuyh.library.imgsel.config.ISCameraConfig): camera options (crop to a size).
package com.yuyh.library.imgsel.config;

public class ISCameraConfig {
    public int aspectX = 1, aspectY = 1, outputX = 500, outputY = 500;

    public static class Builder {
        private final ISCameraConfig config = new ISCameraConfig();

        /** The picture is always cropped to cropSize. */
        public Builder needCrop(boolean needCrop) {
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            config.aspectX = aspectX;
            config.aspectY = aspectY;
            config.outputX = outputX;
            config.outputY = outputY;
            return this;
        }

        public ISCameraConfig build() {
            return config;
        }
    }
}
