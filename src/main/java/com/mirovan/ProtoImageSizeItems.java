package com.mirovan;

/**
 * Protobuf type {@code com.mirovan.ProtoImageSizeItems}
 */
public final  class ProtoImageSizeItems extends
        com.google.protobuf.GeneratedMessageLite<
                ProtoImageSizeItems, ProtoImageSizeItems.Builder> implements
        // @@protoc_insertion_point(message_implements:com.mirovan.ProtoImageSizeItems)
        ProtoImageSizeItemsOrBuilder {
    private ProtoImageSizeItems() {
        imageSizeItems_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int IMAGESIZEITEMS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<ProtoImageSize> imageSizeItems_;
    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    @java.lang.Override
    public java.util.List<ProtoImageSize> getImageSizeItemsList() {
        return imageSizeItems_;
    }
    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    public java.util.List<? extends ProtoImageSizeOrBuilder>
    getImageSizeItemsOrBuilderList() {
        return imageSizeItems_;
    }
    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    @java.lang.Override
    public int getImageSizeItemsCount() {
        return imageSizeItems_.size();
    }
    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    @java.lang.Override
    public ProtoImageSize getImageSizeItems(int index) {
        return imageSizeItems_.get(index);
    }
    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    public ProtoImageSizeOrBuilder getImageSizeItemsOrBuilder(
            int index) {
        return imageSizeItems_.get(index);
    }
    private void ensureImageSizeItemsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<ProtoImageSize> tmp = imageSizeItems_;
        if (!tmp.isModifiable()) {
            imageSizeItems_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    private void setImageSizeItems(
            int index, ProtoImageSize value) {
        value.getClass();
        ensureImageSizeItemsIsMutable();
        imageSizeItems_.set(index, value);
    }
    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    private void addImageSizeItems(ProtoImageSize value) {
        value.getClass();
        ensureImageSizeItemsIsMutable();
        imageSizeItems_.add(value);
    }
    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    private void addImageSizeItems(
            int index, ProtoImageSize value) {
        value.getClass();
        ensureImageSizeItemsIsMutable();
        imageSizeItems_.add(index, value);
    }
    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    private void addAllImageSizeItems(
            java.lang.Iterable<? extends ProtoImageSize> values) {
        ensureImageSizeItemsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, imageSizeItems_);
    }
    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    private void clearImageSizeItems() {
        imageSizeItems_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
     */
    private void removeImageSizeItems(int index) {
        ensureImageSizeItemsIsMutable();
        imageSizeItems_.remove(index);
    }

    public static final int SELECTEDITEM_FIELD_NUMBER = 2;
    private ProtoImageSize selectedItem_;
    /**
     * <code>optional .com.mirovan.ProtoImageSize selectedItem = 2;</code>
     */
    @java.lang.Override
    public boolean hasSelectedItem() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .com.mirovan.ProtoImageSize selectedItem = 2;</code>
     */
    @java.lang.Override
    public ProtoImageSize getSelectedItem() {
        return selectedItem_ == null ? ProtoImageSize.getDefaultInstance() : selectedItem_;
    }
    /**
     * <code>optional .com.mirovan.ProtoImageSize selectedItem = 2;</code>
     */
    private void setSelectedItem(ProtoImageSize value) {
        value.getClass();
        selectedItem_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .com.mirovan.ProtoImageSize selectedItem = 2;</code>
     */
    private void mergeSelectedItem(ProtoImageSize value) {
        value.getClass();
        if (selectedItem_ != null &&
                selectedItem_ != ProtoImageSize.getDefaultInstance()) {
            selectedItem_ =
                    ProtoImageSize.newBuilder(selectedItem_).mergeFrom(value).buildPartial();
        } else {
            selectedItem_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .com.mirovan.ProtoImageSize selectedItem = 2;</code>
     */
    private void clearSelectedItem() {  selectedItem_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static ProtoImageSizeItems parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ProtoImageSizeItems parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoImageSizeItems parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ProtoImageSizeItems parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoImageSizeItems parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ProtoImageSizeItems parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoImageSizeItems parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ProtoImageSizeItems parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoImageSizeItems parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoImageSizeItems parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoImageSizeItems parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ProtoImageSizeItems parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ProtoImageSizeItems prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.mirovan.ProtoImageSizeItems}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ProtoImageSizeItems, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.mirovan.ProtoImageSizeItems)
            ProtoImageSizeItemsOrBuilder {
        // Construct using com.mirovan.ProtoImageSizeItems.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
         */
        @java.lang.Override
        public java.util.List<ProtoImageSize> getImageSizeItemsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getImageSizeItemsList());
        }
        /**
         * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
         */
        @java.lang.Override
        public int getImageSizeItemsCount() {
            return instance.getImageSizeItemsCount();
        }/**
         * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
         */
        @java.lang.Override
        public ProtoImageSize getImageSizeItems(int index) {
            return instance.getImageSizeItems(index);
        }
        /**
         * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
         */
        public Builder setImageSizeItems(
                int index, ProtoImageSize value) {
            copyOnWrite();
            instance.setImageSizeItems(index, value);
            return this;
        }
        /**
         * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
         */
        public Builder setImageSizeItems(
                int index, ProtoImageSize.Builder builderForValue) {
            copyOnWrite();
            instance.setImageSizeItems(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
         */
        public Builder addImageSizeItems(ProtoImageSize value) {
            copyOnWrite();
            instance.addImageSizeItems(value);
            return this;
        }
        /**
         * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
         */
        public Builder addImageSizeItems(
                int index, ProtoImageSize value) {
            copyOnWrite();
            instance.addImageSizeItems(index, value);
            return this;
        }
        /**
         * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
         */
        public Builder addImageSizeItems(
                ProtoImageSize.Builder builderForValue) {
            copyOnWrite();
            instance.addImageSizeItems(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
         */
        public Builder addImageSizeItems(
                int index, ProtoImageSize.Builder builderForValue) {
            copyOnWrite();
            instance.addImageSizeItems(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
         */
        public Builder addAllImageSizeItems(
                java.lang.Iterable<? extends ProtoImageSize> values) {
            copyOnWrite();
            instance.addAllImageSizeItems(values);
            return this;
        }
        /**
         * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
         */
        public Builder clearImageSizeItems() {
            copyOnWrite();
            instance.clearImageSizeItems();
            return this;
        }
        /**
         * <code>repeated .com.mirovan.ProtoImageSize imageSizeItems = 1;</code>
         */
        public Builder removeImageSizeItems(int index) {
            copyOnWrite();
            instance.removeImageSizeItems(index);
            return this;
        }

        /**
         * <code>optional .com.mirovan.ProtoImageSize selectedItem = 2;</code>
         */
        @java.lang.Override
        public boolean hasSelectedItem() {
            return instance.hasSelectedItem();
        }
        /**
         * <code>optional .com.mirovan.ProtoImageSize selectedItem = 2;</code>
         */
        @java.lang.Override
        public ProtoImageSize getSelectedItem() {
            return instance.getSelectedItem();
        }
        /**
         * <code>optional .com.mirovan.ProtoImageSize selectedItem = 2;</code>
         */
        public Builder setSelectedItem(ProtoImageSize value) {
            copyOnWrite();
            instance.setSelectedItem(value);
            return this;
        }
        /**
         * <code>optional .com.mirovan.ProtoImageSize selectedItem = 2;</code>
         */
        public Builder setSelectedItem(
                ProtoImageSize.Builder builderForValue) {
            copyOnWrite();
            instance.setSelectedItem(builderForValue.build());
            return this;
        }
        /**
         * <code>optional .com.mirovan.ProtoImageSize selectedItem = 2;</code>
         */
        public Builder mergeSelectedItem(ProtoImageSize value) {
            copyOnWrite();
            instance.mergeSelectedItem(value);
            return this;
        }
        /**
         * <code>optional .com.mirovan.ProtoImageSize selectedItem = 2;</code>
         */
        public Builder clearSelectedItem() {
            copyOnWrite();
            instance.clearSelectedItem();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.mirovan.ProtoImageSizeItems)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ProtoImageSizeItems();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "imageSizeItems_",
                        ProtoImageSize.class,
                        "selectedItem_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b" +
                                "\u0002\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ProtoImageSizeItems> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoImageSizeItems.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ProtoImageSizeItems>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:com.mirovan.ProtoImageSizeItems)
    private static final ProtoImageSizeItems DEFAULT_INSTANCE;
    static {
        ProtoImageSizeItems defaultInstance = new ProtoImageSizeItems();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ProtoImageSizeItems.class, defaultInstance);
    }

    public static ProtoImageSizeItems getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ProtoImageSizeItems> PARSER;

    public static com.google.protobuf.Parser<ProtoImageSizeItems> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
