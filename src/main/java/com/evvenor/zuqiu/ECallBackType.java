/*
 * Callback events; JsonUtil writes a constant's name() as the callBackFun value, so renaming one
 * changes the emitted JSON.
 */
package com.evvenor.zuqiu;

public enum ECallBackType 
{
	TORDELIA_LoginSuccess,
	TORDELIA_LoginFail,
	TORDELIA_LoginCheckoutSucc,
	TORDELIA_LoginCheckoutFail,
	TORDELIA_SwitchAccountSucc,
	TORDELIA_SwitchAccountFail,
	TORDELIA_LogoutSucc,
	TORDELIA_LogoutFail,
	TORDELIA_PaySuccess,
	TORDELIA_PayFail,
	TORDELIA_GameExit,
	TORDELIA_ChannelExit
}
