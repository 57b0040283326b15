package com.selvaro.app.entity;

/**
 * Result of changeAvatar; nothing reads its contents.
 */
public class AvatarEntity {
}
