package app.ui.filter

/** The server answered the call; [response] holds the data and any errors it reported. */
class GraphSuccess(val response: GraphResponse) : GraphResult()
