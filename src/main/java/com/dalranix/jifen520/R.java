package com.dalranix.jifen520;

public final class R {}
