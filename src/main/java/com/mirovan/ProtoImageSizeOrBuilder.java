/*
 * Read-only accessors for an image size's integer width and height.
 */
package com.mirovan;

public interface ProtoImageSizeOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

    int getWidth();

    int getHeight();
}
