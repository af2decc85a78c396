// Stand-in for the zxing scanner view library (com.mylhyl.zxing.scanner; not served by the registries here): only the members the older app calls. The builder keeps the scan frame's options; no scanner view draws them here.
package com.mylhyl.zxing.scanner;

public class ScannerOptions {

    public static class Builder {
        int frameWidth;
        int frameHeight;
        int frameCornerLength;
        int laserLineHeight;
        int laserLineColor;
        int frameTopMargin;
        int frameCornerWidth;
        int frameCornerColor;
        boolean frameCornerInside;
        float frameStrokeWidth;
        int frameStrokeColor;
        String tipText;
        boolean scanFullScreen;
        boolean frameCornerHide;
        double cameraZoomRatio;
        int frameOutsideColor;

        public Builder setFrameSize(int width, int height) {
            frameWidth = width;
            frameHeight = height;
            return this;
        }

        public Builder setFrameCornerLength(int length) {
            frameCornerLength = length;
            return this;
        }

        public Builder setLaserLineHeight(int height) {
            laserLineHeight = height;
            return this;
        }

        public Builder setLaserLineColor(int color) {
            laserLineColor = color;
            return this;
        }

        public Builder setFrameTopMargin(int margin) {
            frameTopMargin = margin;
            return this;
        }

        public Builder setFrameCornerWidth(int width) {
            frameCornerWidth = width;
            return this;
        }

        public Builder setFrameCornerColor(int color) {
            frameCornerColor = color;
            return this;
        }

        public Builder setFrameCornerInside(boolean inside) {
            frameCornerInside = inside;
            return this;
        }

        public Builder setFrameStrokeWidth(float width) {
            frameStrokeWidth = width;
            return this;
        }

        public Builder setFrameStrokeColor(int color) {
            frameStrokeColor = color;
            return this;
        }

        public Builder setTipText(String text) {
            tipText = text;
            return this;
        }

        public Builder setScanFullScreen(boolean fullScreen) {
            scanFullScreen = fullScreen;
            return this;
        }

        public Builder setFrameCornerHide(boolean hide) {
            frameCornerHide = hide;
            return this;
        }

        public Builder setCameraZoomRatio(double ratio) {
            cameraZoomRatio = ratio;
            return this;
        }

        public Builder setFrameOutsideColor(int color) {
            frameOutsideColor = color;
            return this;
        }
    }
}
