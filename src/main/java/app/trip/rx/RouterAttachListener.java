package app.trip.rx;

public final class RouterAttachListener implements RouterUtil.Marker {
    /**
     * Dereferences attachInfoMapper.routerUtil and attachInfo, so null arguments fail here.
     */
    public RouterAttachListener(AttachInfoMapper attachInfoMapper, RouterUtil.AttachInfo attachInfo) {
        final String interactorKey = attachInfoMapper.routerUtil.routerName;
        final String attachInteractorKey = attachInfo.name;
    }
}
