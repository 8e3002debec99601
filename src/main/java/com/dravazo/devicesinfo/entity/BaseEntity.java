package com.dravazo.devicesinfo.entity;

/**
 * What a parser makes of a server's answer.
 */
public abstract class BaseEntity {
}
