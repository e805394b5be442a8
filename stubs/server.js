// Stand-in for the Soma Scrobbler server: serves the four calls of its web API from a stations file.
// Run: node stubs/server.js stubs/stations.json 8080
const fs = require('fs');
const http = require('http');

const [file, port] = process.argv.slice(2);
const started = Date.now();
const lastTracks = {};
const lastTrackUpdates = {};
let connections = 0;

// Reads the stations file anew, so that editing it changes what is playing.
function readStations() {
    const stations = JSON.parse(fs.readFileSync(file, 'utf8'));
    for (const [id, station] of Object.entries(stations)) {
        const track = JSON.stringify(station.track);
        if (lastTracks[id] !== track) {
            lastTracks[id] = track;
            lastTrackUpdates[id] = Date.now();
        }
    }
    return stations;
}

http.createServer((req, res) => {
    connections++;
    const stations = readStations();
    const nowPlaying = req.url.match(/^\/api\/v1\/nowplaying\/([^/?]+)$/);
    let body;
    if (req.method !== 'GET') {
        body = undefined;
    } else if (req.url === '/api/v1/version') {
        body = {version: '1.0.0', socketIo: 'none'};
    } else if (req.url === '/api/v1/stations') {
        body = {};
        for (const [id, station] of Object.entries(stations)) {
            body[id] = {title: station.title, description: station.description};
        }
    } else if (req.url === '/api/v1/stats') {
        body = {uptime_ms: Date.now() - started, connections, lastTrackUpdates};
    } else if (nowPlaying && stations[nowPlaying[1]]) {
        body = stations[nowPlaying[1]].track;
    }
    res.writeHead(body ? 200 : 404, {'Content-Type': 'application/json'});
    res.end(JSON.stringify(body || {error: 'Not found'}));
}).listen(port, 'localhost');
