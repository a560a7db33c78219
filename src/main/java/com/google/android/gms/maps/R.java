package com.google.android.gms.maps;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int ambientEnabled = 2130968645;
        public static final int backgroundColor = 2130968671;
        public static final int cameraBearing = 2130968759;
        public static final int cameraMaxZoomPreference = 2130968760;
        public static final int cameraMinZoomPreference = 2130968761;
        public static final int cameraTargetLat = 2130968762;
        public static final int cameraTargetLng = 2130968763;
        public static final int cameraTilt = 2130968764;
        public static final int cameraZoom = 2130968765;
        public static final int latLngBoundsNorthEastLatitude = 2130969310;
        public static final int latLngBoundsNorthEastLongitude = 2130969311;
        public static final int latLngBoundsSouthWestLatitude = 2130969312;
        public static final int latLngBoundsSouthWestLongitude = 2130969313;
        public static final int liteMode = 2130969410;
        public static final int mapId = 2130969440;
        public static final int mapType = 2130969441;
        public static final int uiCompass = 2130970065;
        public static final int uiMapToolbar = 2130970066;
        public static final int uiRotateGestures = 2130970067;
        public static final int uiScrollGestures = 2130970068;
        public static final int uiScrollGesturesDuringRotateOrZoom = 2130970069;
        public static final int uiTiltGestures = 2130970070;
        public static final int uiZoomControls = 2130970071;
        public static final int uiZoomGestures = 2130970072;
        public static final int useViewLifecycle = 2130970079;
        public static final int zOrderOnTop = 2130970130;

        private attr() {
        }
    }

    public static final class id {
        public static final int hybrid = 2131362398;
        public static final int none = 2131362614;
        public static final int normal = 2131362615;
        public static final int satellite = 2131362853;
        public static final int terrain = 2131363026;

        private id() {
        }
    }

    public static final class styleable {
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_backgroundColor = 1;
        public static final int MapAttrs_cameraBearing = 2;
        public static final int MapAttrs_cameraMaxZoomPreference = 3;
        public static final int MapAttrs_cameraMinZoomPreference = 4;
        public static final int MapAttrs_cameraTargetLat = 5;
        public static final int MapAttrs_cameraTargetLng = 6;
        public static final int MapAttrs_cameraTilt = 7;
        public static final int MapAttrs_cameraZoom = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static final int MapAttrs_liteMode = 13;
        public static final int MapAttrs_mapId = 14;
        public static final int MapAttrs_mapType = 15;
        public static final int MapAttrs_uiCompass = 16;
        public static final int MapAttrs_uiMapToolbar = 17;
        public static final int MapAttrs_uiRotateGestures = 18;
        public static final int MapAttrs_uiScrollGestures = 19;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
        public static final int MapAttrs_uiTiltGestures = 21;
        public static final int MapAttrs_uiZoomControls = 22;
        public static final int MapAttrs_uiZoomGestures = 23;
        public static final int MapAttrs_useViewLifecycle = 24;
        public static final int MapAttrs_zOrderOnTop = 25;
        public static final int[] MapAttrs = {2130968645, 2130968671, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130969310, 2130969311, 2130969312, 2130969313, 2130969410, 2130969440, 2130969441, 2130970065, 2130970066, 2130970067, 2130970068, 2130970069, 2130970070, 2130970071, 2130970072, 2130970079, 2130970130};

        private styleable() {
        }
    }
}
