/*
 * Empty base for services; inheriting LifecycleService makes each service a LifecycleOwner.
 */
package com.talsania.common.base;

import androidx.lifecycle.LifecycleService;

public class BaseService extends LifecycleService {

}
