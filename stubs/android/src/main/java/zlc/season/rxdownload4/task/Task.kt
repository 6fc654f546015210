// Stand-in for RxDownload4 (zlc.season.rxdownload4), which no registry here serves: a download
// task, the file at url to be saved as savePath/saveName.
package zlc.season.rxdownload4.task

class Task(val url: String, val saveName: String = "", val savePath: String = "")
