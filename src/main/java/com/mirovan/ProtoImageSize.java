package com.mirovan;

/**
 * Protobuf type {@code com.mirovan.ProtoImageSize}
 */
public final  class ProtoImageSize extends
        com.google.protobuf.GeneratedMessageLite<
                ProtoImageSize, ProtoImageSize.Builder> implements
        // @@protoc_insertion_point(message_implements:com.mirovan.ProtoImageSize)
        ProtoImageSizeOrBuilder {
    private ProtoImageSize() {
    }
    private int width_;
    /**
     * <code>int32 width = 1;</code>
     */
    @java.lang.Override
    public int getWidth() {
        return width_;
    }
    /**
     * <code>int32 width = 1;</code>
     */
    private void setWidth(int value) {
        width_ = value;
    }

    private int height_;
    /**
     * <code>int32 height = 2;</code>
     */
    @java.lang.Override
    public int getHeight() {
        return height_;
    }
    /**
     * <code>int32 height = 2;</code>
     */
    private void setHeight(int value) {
        height_ = value;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ProtoImageSize prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.mirovan.ProtoImageSize}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ProtoImageSize, Builder> implements
            // @@protoc_insertion_point(builder_implements:com.mirovan.ProtoImageSize)
            ProtoImageSizeOrBuilder {
        // Construct using com.mirovan.ProtoImageSize.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 width = 1;</code>
         */
        @java.lang.Override
        public int getWidth() {
            return instance.getWidth();
        }
        /**
         * <code>int32 width = 1;</code>
         */
        public Builder setWidth(int value) {
            copyOnWrite();
            instance.setWidth(value);
            return this;
        }

        /**
         * <code>int32 height = 2;</code>
         */
        @java.lang.Override
        public int getHeight() {
            return instance.getHeight();
        }
        /**
         * <code>int32 height = 2;</code>
         */
        public Builder setHeight(int value) {
            copyOnWrite();
            instance.setHeight(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.mirovan.ProtoImageSize)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ProtoImageSize();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "width_",
                        "height_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ProtoImageSize> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoImageSize.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ProtoImageSize>(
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


    // @@protoc_insertion_point(class_scope:com.mirovan.ProtoImageSize)
    private static final ProtoImageSize DEFAULT_INSTANCE;
    static {
        ProtoImageSize defaultInstance = new ProtoImageSize();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ProtoImageSize.class, defaultInstance);
    }

    public static ProtoImageSize getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ProtoImageSize> PARSER;
}
