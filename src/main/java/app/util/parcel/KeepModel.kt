package app.util.parcel

/**
 * 标记数据模型类：其字段名与服务器 JSON 的字段名一一对应，混淆时必须原样保留
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class KeepModel
