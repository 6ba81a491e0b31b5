package com.mirovan;

/**
 * Read-only view shared by the message and its builder. getSelectedItem returns the default
 * instance rather than null when unset, so check hasSelectedItem to tell absent from empty.
 */
public interface ProtoImageSizeItemsOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    java.util.List<ProtoImageSize>
    getImageSizeItemsList();
    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    ProtoImageSize getImageSizeItems(int index);
    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    int getImageSizeItemsCount();

    /**
     * <code>optional .com.mirovan.ProtoImageSize selectedItem = 2;</code>
     */
    boolean hasSelectedItem();
    /**
     * <code>optional .com.mirovan.ProtoImageSize selectedItem = 2;</code>
     */
    ProtoImageSize getSelectedItem();
}
