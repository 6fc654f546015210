// Stand-in for the Dotpay SDK's StateType (pl.mobiltek.paymentsmobile.dotpay), which no registry here serves.
package pl.mobiltek.paymentsmobile.dotpay.enums;

public enum StateType {
    COMPLETED
}
