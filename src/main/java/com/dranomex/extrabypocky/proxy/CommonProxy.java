package com.dranomex.extrabypocky.proxy;

/**
 * Shared setup. Does nothing; ClientProxy adds the client-only work.
 */
public class CommonProxy {
    public void init(){
        // Общая инициализация (серверная и клиентская часть)
    }
}
